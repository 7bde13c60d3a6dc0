/*
 * Converts between JSON strings and the app's response and message models with Gson, building a
 * new Gson instance on every call. Each parse method passes an anonymous TypeToken subclass so
 * Gson receives the full target type, including list element types. Every method catches any
 * exception, prints its stack trace and returns null. Callers get null both for a null response
 * and for JSON that does not fit the model, so they must check for null rather than expect an
 * exception.
 */
package bravevel.teacher.network_connection

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import bravevel.teacher.model.AboutResponseModel
import bravevel.teacher.model.AcceptRequestResponseModel
import bravevel.teacher.model.AddScheduleTimeResponseModel
import bravevel.teacher.model.ChatResponseModel
import bravevel.teacher.model.MessageModel
import bravevel.teacher.model.NotificationsResponseModel
import bravevel.teacher.model.ParentResponseModel
import bravevel.teacher.model.PushNotificationModel
import bravevel.teacher.model.RateQueationModel
import bravevel.teacher.model.RequestDetailsResponseModel
import bravevel.teacher.model.TeacherScheduleResponseModel
import bravevel.teacher.model.UserFinancialResponseModel
import bravevel.teacher.model.UserMushafResponseModel
import bravevel.teacher.model.UserSessionsResponseModel

class JsonParser {

    /**
     * Maps the response onto ParentResponseModel; JSON keys with no matching field are ignored,
     * and fields missing from the JSON are not set from it.
     */
    fun getParentResponseModel(response: String?): ParentResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<ParentResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            // A body whose shape does not match lands here: for example "[1]" given where an
            // object is expected makes Gson throw, and the method returns null.
            e.printStackTrace()
            return null
        }

    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<MessageModel> element type, which
     * erasure would otherwise drop, so the elements come back as MessageModel rather than as
     * generic maps.
     */
    fun getMessagesResponseModel(response: String?): ArrayList<MessageModel>? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<ArrayList<MessageModel>>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Serializes the list to a JSON array string, such as ["a","b"] for two entries.
     */
    fun convertStringListToJson(models: ArrayList<String?>): String? {
        try {
            // Turning an in-memory list into JSON seldom throws, but the catch still makes the
            // result nullable, so callers must handle null.
            return Gson().toJson(models)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Counterpart of getMessagesResponseModel: its output can be read back by that method into a
     * MessageModel list.
     */
    fun convertMessagesToJson(models: ArrayList<MessageModel?>): String? {
        try {
            return Gson().toJson(models)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Expects a single message object; passing the array form that getMessagesResponseModel reads
     * throws inside Gson and returns null.
     */
    fun getMessageResponseModel(response: String?): MessageModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<MessageModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Inverse of getParentResponseModel, producing JSON that method can parse back into the model.
     */
    fun ConvertParentResponseModelToJson(parentResponseModel: ParentResponseModel): String? {
        try {
            return Gson().toJson(parentResponseModel)

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Same contract as the other parsers: the model on success, null on a null or mismatched body.
     */
    fun getAboutResponseModel(response: String?): AboutResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<AboutResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun getChatResponseModel(response: String?): ChatResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<ChatResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun getPushNotificationModel(response: String?): PushNotificationModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<PushNotificationModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Reads the sessions payload into UserSessionsResponseModel; a mismatched body returns null
     * instead of reaching the caller as an exception.
     */
    fun getSessionsResponseModel(response: String?): UserSessionsResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<UserSessionsResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun getUserMushafResponseModel(response: String?): UserMushafResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<UserMushafResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun getFinancialResponseModel(response: String?): UserFinancialResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<UserFinancialResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Returns null on a parse failure, so callers cannot tell a bad body apart from a missing one.
     */
    fun getAcceptRequestResponseModel(response: String?): AcceptRequestResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<AcceptRequestResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getTeacherScheduleResponseModel(response: String?): TeacherScheduleResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<TeacherScheduleResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getAddScheduleTimeResponseModel(response: String?): AddScheduleTimeResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<AddScheduleTimeResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The TypeToken only fixes the top-level type; nested fields are typed by the declarations
     * inside RequestDetailsResponseModel.
     */
    fun getRequestDetailsResponseModel(response: String?): RequestDetailsResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<RequestDetailsResponseModel>() {

                }.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Serializes the rating entries into a JSON array string; each element's fields are written
     * under the names Gson reads from RateQueationModel.
     */
    fun convertRateModelToJson(models: ArrayList<RateQueationModel?>): String? {
        try {
            return Gson().toJson(models)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Like the other parsers, it builds a new Gson per call, so no parse state carries over
     * between calls.
     */
    fun getNotificationsResponseModel(response: String?): NotificationsResponseModel? {
        try {
            return Gson().fromJson(
                response,
                object : TypeToken<NotificationsResponseModel>() {

                }.type
            )

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }
}
