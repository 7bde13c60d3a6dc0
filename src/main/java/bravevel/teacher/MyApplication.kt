/*
 * Performs app-wide setup at startup: it initializes the `Preferences` singleton, stores the
 * installed version code, and normalizes the saved locale to "en" or "ar". It also offers helpers
 * that map the locale to numeric codes and that describe the device and OS version, such as the
 * language segment `MainActivity` puts in its splash URL.
 */
package bravevel.teacher

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.multidex.MultiDex
import bravevel.teacher.util.Preferences

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        Preferences.getInstance().InitializePreferences(this)

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val versionCode = pInfo.versionCode
            Preferences.getInstance().SaveApplicationVersionCode(versionCode.toString())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        // Any stored locale other than exactly "en" is saved as "ar"; for example "fr" becomes
        // "ar".
        if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) {
            Preferences.getInstance().SaveApplicationLocale("en")
        } else {
            Preferences.getInstance().SaveApplicationLocale("ar")
        }
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in `attachBaseContext` so the extra dex files are loadable before `onCreate`
        // runs.
        MultiDex.install(this)
    }


    /**
     * Returns "2" for English and "1" for anything else.
     */
    fun getAppLanguage(): String {
        if (Preferences.getInstance().applicationLocale != null && Preferences.getInstance().applicationLocale.compareTo("en") == 0) {
            return "2"
        } else {
            return "1"
        }
    }

    /**
     * Uses a different scheme from `getAppLanguage`: "1" for ar and "0" otherwise. An empty stored
     * locale is first seeded from the device locale; for example "en_US" is saved and returns "0".
     */
    fun getLocal(): String {
        // 1 ar
        // 0 Eng
        if (Preferences.getInstance().applicationLocale == "") {
            val locale = resources.configuration.locale
            Preferences.getInstance().SaveApplicationLocale(locale.toString())
            return if (locale.toString() == "ar") "1" else "0"
        } else if (Preferences.getInstance().applicationLocale == "ar") {
            return "1"
        } else {
            return "0"
        }

    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    fun getOSVersion(): String {

        val fields = Build.VERSION_CODES::class.java.fields
        // Reflects over the `VERSION_CODES` constants and returns the name of the first int field
        // equal to `SDK_INT`, for example 29 gives "Q". `first` throws `NoSuchElementException` if
        // no constant matches.
        return fields.first { it.type == Int::class.java && it.getInt(null) == Build.VERSION.SDK_INT }.name
    }

    fun getDeviceModelNameAndOS(): String {
        val fields = Build.VERSION_CODES::class.java.fields
        // Joins manufacturer, model, release string and the codename found the same way as in
        // `getOSVersion`.
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + fields.first { it.type == Int::class.java && it.getInt(null) == Build.VERSION.SDK_INT }.name

    }

}
