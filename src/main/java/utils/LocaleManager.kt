package utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the language stored under "language" (LanguageFragment); none stored keeps the system one. */
object LocaleManager {
    fun wrap(context: Context): Context {
        val code = PreferenceUtils.getString("language", "")
        if (code.isEmpty()) return context
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
