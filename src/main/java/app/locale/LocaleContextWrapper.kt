/*
 * Wraps a context so that its resources use only the locales the app supports, kept in the
 * device's order of preference, with en-GB as the fallback. getResources builds a new
 * configuration context only when the most preferred supported locale changes, caches that
 * context, and makes its first locale the JVM default.
 */
package app.locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import app.factories.SupportedLocales
import java.util.Locale

internal class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    private val baseContext = base

    /**
     * Starts as the base context and is replaced by the last context that getResources built.
     */
    private var patchedContext = base

    override fun getResources(): Resources {
        /**
         * Constructs a list of the supported locales of the base context's configuration,
         * falling back to en-GB when none of them is supported.
         */
        val localeList: LocaleList
        // LocaleList is not iterable, so it is read by index. Order is kept, so index 0 remains
        // the most preferred locale.
        val supportedLocaleList = List(baseContext.resources.configuration.locales.size()) {
            baseContext.resources.configuration.locales[it]
        }.filter { isSupportedLocale(it) }

        if (supportedLocaleList.isNotEmpty()) {
            localeList = LocaleList(*supportedLocaleList.toTypedArray())
        } else {
            localeList = LocaleList(Locale.forLanguageTag("en-GB"))
        }

        // Reuse the patched resources while their first locale is supported and still preferred
        if (isSupportedLocale(patchedContext.resources.configuration.locales[0])) {
            if (localeList[0] == patchedContext.resources.configuration.locales[0]) {
                return patchedContext.resources
            }
        }
        val config = Configuration()
        config.setLocales(localeList)
        patchedContext = baseContext.createConfigurationContext(config)
        val localeOverride = localeList[0]
        if (Locale.getDefault() != localeOverride) {
            Locale.setDefault(localeOverride)
        }
        return patchedContext.resources
    }

    companion object {
        @JvmStatic
        fun isSupportedLocale(locale: Locale): Boolean {
            // Matches either the bare language or the full tag, so if the set held "en", both
            // en-US and en-GB would pass.
            return locale.language in SupportedLocales.LOCALES || locale.toLanguageTag() in SupportedLocales.LOCALES
        }
    }

}
