/*
 * Builds a context whose resources use a chosen locale, choosing one of three ways by SDK level.
 * wrap is an instance method that ignores this wrapper's own base and works only on the context
 * passed to it.
 */
package bravevel.teacher.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    fun wrap(context: Context, newLocale: Locale): android.content.ContextWrapper {
        var context = context
        val res = context.resources
        val configuration = res.configuration

        // On N and later the locale list is also set as the process default, so the change reaches
        // beyond the returned context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(newLocale)
            context = context.createConfigurationContext(configuration)

        } else {
            configuration.locale = newLocale
            res.updateConfiguration(configuration, res.displayMetrics)
        }

        return android.content.ContextWrapper(context)
    }

}
