/*
 * Keeps user and session values in one named SharedPreferences file behind a single shared
 * instance, with one getter property and one save method per key. InitializePreferences must run
 * first with a Context: it binds appPrefence, and until then every getter and save method throws
 * because that delegate is still unset. Each save method opens a fresh editor, puts one value and
 * commits, so the next getter sees the new value. Getters fall back to a fixed default when a key
 * was never written, and clearUserData resets a subset of keys through the same save methods.
 */
package bravevel.teacher.util

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.Delegates

/**
 * The private constructor leaves getInstance as the only way to obtain an instance.
 */
class Preferences private constructor() {

    /**
     * Getters and save methods look values up by these exact strings, so changing one makes a
     * value saved under the old string unreachable.
     */
    internal var PREFS_NAME = "BravevelTeacherPrefs"
    internal var USER_ID_PREF = "userID"
    internal var APIToken_PREF = "api_token"
    internal var USER_Email_PREF = "userEmail"
    internal var USER_NAME_PREF = "userName"
    internal var USER_PHONE_PREF = "userPhone"
    internal var USER_Password_PREF = "userPassword"
    internal var languageChanged_PREF = "userlanguageChanged"
    internal var Card_first_use_PREF = "Card_first_use"
    internal var LoginType_PREF = "LoginType"
    internal var newNotifications_PREF = "new_notifications"
    internal var MissedRequest_PREF = "MissedRequest"
    internal var Registration_Token_PREF = "Registeration_token"
    internal var ParentResponseModel_PREF = "ParentResponseModel"
    /**
     * Reading this before InitializePreferences has assigned it throws IllegalStateException from
     * Delegates.notNull.
     */
    internal var appPrefence: SharedPreferences by Delegates.notNull<SharedPreferences>()
    internal var ApplicationLocale_PREF = "ApplicationLocale"
    internal var CartItems_PREF = "CartItem"
    internal var AreaId_PREF = "AreaId"
    internal var ApplicationVersionCode_PREF = "ApplicationVersionCode"
    internal var Balance_PREF = "balance"
    internal var Quraan_PREF = "quraan"
    internal var QuraanParts_PREF = "quraanParts"


    /**
     * Holds the editor from the most recent save call; no getter reads it, and reading it before
     * any save has run throws.
     */
    internal var preferenceEditor: SharedPreferences.Editor by Delegates.notNull<SharedPreferences.Editor>()

    companion object {
        // Holder.INSTANCE is created on first access, so all callers share one instance.
        fun getInstance(): Preferences = Holder.INSTANCE
    }

    private object Holder { val INSTANCE = Preferences() }

    fun InitializePreferences(context: Context) {
        // MODE_PRIVATE keeps the file to this app; calling again rebinds to the same file by name.
        appPrefence = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Returns "" until SaveApplicationLocale stores a value; the !! turns the nullable result of
     * getString into String.
     */
    val applicationLocale: String
        get() = appPrefence.getString(ApplicationLocale_PREF, "")!!

    fun SaveApplicationLocale(local: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(ApplicationLocale_PREF, local)
        // commit writes before returning, and its Boolean result is ignored here.
        preferenceEditor.commit()
    }

    /**
     * Reads 0 until a count has been saved.
     */
    val newNotifications: Int
        get() = appPrefence.getInt(newNotifications_PREF, 0)

    fun saveNewNotifications(newNotifications: Int) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putInt(newNotifications_PREF, newNotifications)
        preferenceEditor.commit()
    }

    val applicationVersionCode: String
        get() = appPrefence.getString(ApplicationVersionCode_PREF, "")!!

    fun SaveApplicationVersionCode(versionCode: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(ApplicationVersionCode_PREF, versionCode)
        preferenceEditor.commit()
    }

    /**
     * Uses the Registration_Token_PREF key, which is separate from the key behind apiToken.
     */
    val userToken: String
        get() = appPrefence.getString(Registration_Token_PREF, "")!!

    fun saveUserToken(token: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(Registration_Token_PREF, token)
        preferenceEditor.commit()
    }

    val userPassword: String
        get() = appPrefence.getString(USER_Password_PREF, "")!!

    fun saveUserPassword(userPassword: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_Password_PREF, userPassword)
        preferenceEditor.commit()
    }

    val isLanguageChanged: Boolean
        get() = appPrefence.getBoolean(languageChanged_PREF, false)

    fun saveLanguageChanged(languageChanged: Boolean) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putBoolean(languageChanged_PREF, languageChanged)
        preferenceEditor.commit()
    }

    val isMissedRequest: Boolean
        get() = appPrefence.getBoolean(MissedRequest_PREF, false)

    fun saveMissedRequest(missedRequest: Boolean) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putBoolean(MissedRequest_PREF, missedRequest)
        preferenceEditor.commit()
    }

    /**
     * Defaults to true, so a fresh install reads true until saveCardFirstUse(false), and
     * clearUserData sets it back to true.
     */
    val isCardFirstUse: Boolean
        get() = appPrefence.getBoolean(Card_first_use_PREF, true)

    fun saveCardFirstUse(cardFirstUse: Boolean) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putBoolean(Card_first_use_PREF, cardFirstUse)
        preferenceEditor.commit()
    }

    /**
     * Returns null only while the key has never been written; after clearUserData it returns "",
     * so callers that test only for null treat a cleared user as present.
     */
    val userEmail: String?
        get() = appPrefence.getString(USER_Email_PREF, null)

    fun saveUserEmail(userEmail: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_Email_PREF, userEmail)
        preferenceEditor.commit()
    }

    val parentResponseModel: String?
        get() = appPrefence.getString(ParentResponseModel_PREF, null)

    /**
     * Stores the string exactly as passed; any serialization of the model happens in the caller.
     */
    fun saveParentResponseModel(homeResponseModel: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(ParentResponseModel_PREF, homeResponseModel)
        preferenceEditor.commit()
    }

    /**
     * Like the other non-null String getters, this reads "" for a missing key instead of null.
     */
    val cartItems: String
        get() = appPrefence.getString(CartItems_PREF, "")!!

    fun saveCartItems(cartItem: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(CartItems_PREF, cartItem)
        preferenceEditor.commit()
    }

    val areaId: String?
        get() = appPrefence.getString(AreaId_PREF, null)

    fun saveAreaId(areaId: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(AreaId_PREF, areaId)
        preferenceEditor.commit()
    }

    val userName: String?
        get() = appPrefence.getString(USER_NAME_PREF, null)

    fun saveUserName(userName: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_NAME_PREF, userName)
        preferenceEditor.commit()
    }

    val userPhone: String?
        get() = appPrefence.getString(USER_PHONE_PREF, null)

    fun saveUserPhone(userPhone: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_PHONE_PREF, userPhone)
        preferenceEditor.commit()
    }

    val loginType: String?
        get() = appPrefence.getString(LoginType_PREF, null)

    fun saveLoginType(loginType: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(LoginType_PREF, loginType)
        preferenceEditor.commit()
    }

    val userID: String?
        get() = appPrefence.getString(USER_ID_PREF, null)

    fun saveUserID(userID: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(USER_ID_PREF, userID)
        preferenceEditor.commit()
    }

    val apiToken: String?
        get() = appPrefence.getString(APIToken_PREF, null)

    fun saveAPIToken(apiToken: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(APIToken_PREF, apiToken)
        preferenceEditor.commit()
    }

    val balance: String?
        get() = appPrefence.getString(Balance_PREF, null)

    fun saveBalance(balance: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(Balance_PREF, balance)
        preferenceEditor.commit()
    }

    /**
     * Both Quraan keys are reset to "" by clearUserData.
     */
    val quraan: String
        get() = appPrefence.getString(Quraan_PREF, "")!!

    fun saveQuraan(quraan: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(Quraan_PREF, quraan)
        preferenceEditor.commit()
    }

    val quraanParts: String
        get() = appPrefence.getString(QuraanParts_PREF, "")!!

    fun saveQuraanParts(quraanParts: String) {
        preferenceEditor = appPrefence.edit()
        preferenceEditor.putString(QuraanParts_PREF, quraanParts)
        preferenceEditor.commit()
    }

    /**
     * Performs nine separate commits, one per save call, so a failure partway leaves earlier keys
     * already reset. Locale, language flag, notifications, missed request, version code,
     * registration token, parent model, cart, phone, login type and balance are not touched.
     */
    fun clearUserData() {
        saveQuraan("")
        saveQuraanParts("")
        saveAPIToken("")
        saveUserID("")
        saveUserName("")
        saveUserEmail("")
        saveUserPassword("")
        saveCardFirstUse(true)
        saveAreaId("")
    }
}
