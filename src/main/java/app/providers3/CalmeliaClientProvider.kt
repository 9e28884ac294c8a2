/*
 * Supplies one StatsigClient chosen by the current locale's country. Canada, the United States and
 * the UK each map to their own injected client, and any other country throws
 * IllegalStateException.
 */
package app.providers3

import dagger.internal.Factory
import dagger.internal.Preconditions
import com.statsig.androidsdk.StatsigClient
import app.locale.LocaleResolver
import app.input2.Locales
import javax.inject.Provider

class CalmeliaClientProvider(
  private val localeResolver: dagger.internal.Provider<LocaleResolver>,
  private val ukCalmeliaClient: dagger.internal.Provider<StatsigClient>,
  private val caCalmeliaClient: Provider<StatsigClient>,
  private val usCalmeliaClient: Provider<StatsigClient>
) : Factory<StatsigClient> {
  override fun get(): StatsigClient {
    // All regional clients are obtained before the locale picks one.
    val caClient = caCalmeliaClient.get()
    val usClient = usCalmeliaClient.get()
    val ukClient = ukCalmeliaClient.get()
    // Each get call reads the locale again through the resolver, so the choice of client is not
    // cached here.
    val locale = localeResolver.get().locale
    val calmeliaClient = when {
      // Only the country part of the locales is compared, so the locale's language has no effect
      // on which client is chosen.
      locale.country == Locales.LocaleEntry.CANADA.locale.country ->
        caClient
      locale.country == Locales.LocaleEntry.UNITED_STATES.locale.country ->
        usClient
      locale.country == Locales.LocaleEntry.UK.locale.country ->
        ukClient
      else ->
        throw IllegalStateException("Unable to provide CalmeliaClient due to unsupported locale.")
    }
    // Only the selected client reaches Preconditions.c, and only after the locale matched.
    Preconditions.checkNotNullFromProvides(calmeliaClient)
    return calmeliaClient
  }
}
