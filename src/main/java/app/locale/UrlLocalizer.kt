/*
 * Rewrites a URL's host for the locale's country as configured in Locales.LocaleEntry. It then
 * rebuilds the URL from the protocol, the new host, the path and any non-empty query. Malformed
 * URLs and URLs containing "examplepay-thor" are returned unchanged.
 */
package app.locale

import app.input2.LocalizedStringResolver
import app.input2.Locales
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class UrlLocalizer : LocalizedStringResolver {

  override fun localize(url: String, locale: Locale): String {
    if (url.contains("examplepay-thor")) {
      return url
    }
    // Rewrites the host according to the URL configuration of the locale's country
    fun localizeHost(url: URL): String {
      val entry = Locales.LocaleEntry.forLocale(locale)
      val country = entry.urlCountryConfiguration.countryXpStage
      return when (entry.urlCountryConfiguration.mode) {
        Locales.UrlHostMode.BeforeAffirm -> {
          if (url.host.contains(country)) {
            url.host.replace("www.", "")
          } else {
            url.host.replace("www.", "").replace(
              "examplepay",
              "$country.examplepay",
            )
          }
        }
        Locales.UrlHostMode.Suffix -> {
          // Every occurrence of the last host label is replaced, so "examplepay.com" with country
          // "ca" becomes "examplepay.ca".
          val tldToReplace = url.host.split("\\.".toRegex()).last()
          url.host.replace(tldToReplace, country)
        }
      }
    }

    try {
      val url = URL(url)
      val modifiedUrl = StringBuilder().apply {
        append(url.protocol)
          .append("://")
          .append(localizeHost(url))
          .append(url.path)
        val query = url.query
        if (query != null && query.isNotEmpty()) {
          append("?")
          append(url.query)
        }
      }.toString()
      return modifiedUrl
    } catch (e: MalformedURLException) {
      return url
    }
  }
}
