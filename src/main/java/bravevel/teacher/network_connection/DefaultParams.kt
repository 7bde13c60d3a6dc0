/*
 * Adds a fixed set of client fields (type, app id, device type and token, language, build version,
 * OS version, model) to a request, either into a parameter map or into a multipart form builder.
 */
package bravevel.teacher.network_connection

import bravevel.teacher.BuildConfig
import bravevel.teacher.MyApplication
import bravevel.teacher.util.Preferences
import okhttp3.MultipartBody

object DefaultParams {

    /**
     * Writes into and returns the caller's own map, replacing any entries with these keys;
     * language comes from the application object, and an extra android flag is added.
     */
    fun  getDefaultParams( application: MyApplication, params: HashMap<String, Any?>): Map<String, Any?> {
        params.put("type", "teacher")
        params.put("app_id", "1")
        params.put("device_type" ,"1")
        params.put("device_token", Preferences.getInstance().userToken)
        params.put("language", application.getAppLanguage())
        params.put("version_code", BuildConfig.VERSION_CODE.toString())
        params.put("os_version", application.getOSVersion())
        params.put("mobile_model", application.getDeviceModel())
        params.put("android", true)
        return params
    }

    /**
     * Sets the builder to form type and appends parts, so calling it twice on one builder
     * duplicates them; language here is the stored locale rather than the application's value.
     */
    fun  getDefaultParams(application: MyApplication, builder: MultipartBody.Builder): MultipartBody.Builder {
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("device_type", "1")
        builder.addFormDataPart("device_token", Preferences.getInstance().userToken)
        builder.addFormDataPart("language", Preferences.getInstance().applicationLocale)
        builder.addFormDataPart("version_code", BuildConfig.VERSION_CODE.toString())
        builder.addFormDataPart("app_id", "1")
        builder.addFormDataPart("type", "teacher")
        builder.addFormDataPart("os_version", application.getOSVersion())
        builder.addFormDataPart("mobile_model", application.getDeviceModel())

        return builder
    }
}
