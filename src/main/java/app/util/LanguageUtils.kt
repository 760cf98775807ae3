package app.util

import com.melbeto.musicmixer.djmixer.model.LanguageModel
import utils.PreferenceUtils
import java.util.Locale

/**
 * The languages the app offers, and the current one: the code stored under "language" (the one
 * LocaleManager applies), or before any choice the system language when offered, else English.
 */
object LanguageUtils {
    private val codes = listOf("en", "es", "fr", "de", "pt", "it", "hi", "vi")

    fun getDefaultCode(): String {
        val system = Locale.getDefault().language
        return PreferenceUtils.getString("language", if (system in codes) system else "en")
    }

    /** One entry per language, named in itself, its flag named by its code; the current one selected. */
    fun getLanguages(): ArrayList<LanguageModel> {
        val current = getDefaultCode()
        val languages = ArrayList<LanguageModel>()
        for (code in codes) {
            val locale = Locale.forLanguageTag(code)
            val name = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
            languages.add(LanguageModel(name, code, code, code == current))
        }
        return languages
    }
}
