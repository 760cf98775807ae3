package utils

import android.content.Context
import android.content.ContextWrapper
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
        updateApplication(context, locale)
        return context.createConfigurationContext(config)
    }

    /**
     * The application's resources (ToastUtils, services, GlobalApplication.context) follow a
     * language chosen after the process started. The application has none yet while it attaches.
     */
    @Suppress("DEPRECATION")
    private fun updateApplication(context: Context, locale: Locale) {
        val resources = (context.applicationContext as? ContextWrapper)?.baseContext?.resources ?: return
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
