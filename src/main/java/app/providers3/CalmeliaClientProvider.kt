package app.providers3

import Ou.b_2
import Ou.d_2
import Ou.g_2
import Ou.h_2
import com.calmelia.androidsdk.CalmeliaClient
import app.locale.LocaleResolver
import app.input2.Locales
import xw.a_2

class CalmeliaClientProvider(
  private val localeResolver: b_2<LocaleResolver>,
  private val ukCalmeliaClient: h_2<CalmeliaClient>,
  private val caCalmeliaClient: a_2<CalmeliaClient>,
  private val usCalmeliaClient: a_2<CalmeliaClient>
) : d_2<CalmeliaClient> {
  override fun get(): CalmeliaClient {
    // All regional clients are obtained before the locale picks one.
    val caClient = caCalmeliaClient.get()
    val usClient = usCalmeliaClient.get()
    val ukClient = ukCalmeliaClient.get()
    val locale = localeResolver.get().locale
    // Only the country is compared, so any language matches; countries other than Canada, the US
    // and the UK throw.
    val calmeliaClient = when {
      locale.country == Locales.LocaleEntry.CANADA.locale.country ->
        caClient
      locale.country == Locales.LocaleEntry.UNITED_STATES.locale.country ->
        usClient
      locale.country == Locales.LocaleEntry.UK.locale.country ->
        ukClient
      else ->
        throw IllegalStateException("Unable to provide CalmeliaClient due to unsupported locale.")
    }
    // Only the selected client reaches g_2.c, and only after the locale matched.
    g_2.c(calmeliaClient)
    return calmeliaClient
  }
}
