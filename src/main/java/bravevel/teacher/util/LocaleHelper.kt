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
        // Callers also rely on the side effect: the given context and the application (whose
        // strings the view models read) take the locale in place.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        context.applicationContext.resources.updateConfiguration(configuration, context.resources.displayMetrics)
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
