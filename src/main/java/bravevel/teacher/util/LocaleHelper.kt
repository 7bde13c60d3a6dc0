package bravevel.teacher.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the saved application locale: "en", anything else is Arabic.
 */
object LocaleHelper {

    fun updateLocale(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getLocale())
        return context.createConfigurationContext(configuration)
    }

    fun applyOverrideConfiguration(base: Context, overrideConfiguration: Configuration?): Configuration? {
        overrideConfiguration?.setLocale(getLocale())
        return overrideConfiguration
    }

    private fun getLocale(): Locale {
        return if (Preferences.getInstance().applicationLocale.compareTo("en") == 0) Locale("en") else Locale("ar")
    }
}
