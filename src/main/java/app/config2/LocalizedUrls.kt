/*
 * Builds the lender's site and API URLs for the locale read from LocaleProvider on each call, so a
 * locale change shows up on the next request. Terms and privacy paths are built here under a fixed
 * site root; the help-center, API and website URLs are localised by LocalizedStringResolver. A
 * system property can override the API URL.
 */
package app.config2

import app.environment.Environment2
import app.input2.LocaleProvider
import app.input2.LocalizedStringResolver
import app.parcel.StringConcat
import text.TextJoiner
import java.util.Locale

class LocalizedUrls(
    private val localeResolver: LocaleProvider,
    private val localeUrlFormatter: LocalizedStringResolver,
    private val environment: Environment2,
) : ConstantsHolder {

    private fun buildLocalizedUrl(path: String, locale: Locale): String {
        if (locale == Locale.US) {
            return "https://www.lender.example/".appendPath("/$path/")
        }
        val languageTag = locale.toLanguageTag()
        val pathSegment = StringConcat.concat(languageTag.lowercase().replace('_', '-'), "/", path, "/")
        return "https://www.lender.example/".appendPath(pathSegment)
    }

    override fun termsUrl(): String {
        return buildLocalizedUrl("terms", localeResolver.getLocale())
    }

    override fun eSignConsentUrl(): String {
        val termsUrl = buildLocalizedUrl("terms", localeResolver.getLocale())
        // The terms URL ends in '/' and the fragment starts with '#', so it is appended directly:
        // ".../terms/#lender-e-sign-consent-agreement".
        return termsUrl.appendPath("#lender-e-sign-consent-agreement")
    }

    override fun privacyUrl(): String {
        return buildLocalizedUrl("privacy", localeResolver.getLocale())
    }

    override fun helpCenterUrl(): String {
        val baseHelpCenterUrl = TextJoiner.join(environment.webBaseUrl(), "/support/helpcenter")
        val locale = localeResolver.getLocale()
        return localeUrlFormatter.localize(baseHelpCenterUrl, locale)
    }

    override fun apiUrl(): String {
        // A run can point the app at another API server: the system property central.api.url.
        System.getProperty("central.api.url")?.let { return it }
        val locale = localeResolver.getLocale()
        return localeUrlFormatter.localize("https://api-cf.lender.example/", locale)
    }

    override fun websiteUrl(): String {
        val locale = localeResolver.getLocale()
        return localeUrlFormatter.localize("https://www.lender.example/", locale)
    }
}

// Joins two URL parts so that exactly one slash stands between them
private fun String.appendPath(path: String): String {
    val builder = StringBuilder()
    val lastIndex = length - 1
    // Both strings must be non-empty, because indexing an empty string throws. For example, "a/" +
    // "/b" drops one slash, and "a" + "b" inserts one, giving "a/b".
    val last = this[lastIndex]
    val first = path[0]
    if (last == '/' && first == '/') {
        builder.append(this, 0, lastIndex)
    } else {
        builder.append(this)
        if (last != '/' && first != '/') {
            builder.append('/')
        }
    }
    return builder.append(path).toString()
}
