/*
 * Picks a number formatter by the country of the current locale. The resolver is fetched and cast
 * on each get call, so every call creates a new formatter.
 */
package app.locale2

import dagger.internal.Provider
import app.input2.LocaleProvider as InputLocaleProvider
import app.input2.Locales.LocaleEntry.CANADA
import app.input2.Locales.LocaleEntry.UK
import app.input2.Locales.LocaleEntry.UNITED_STATES
import app.locale.DigitsFormatter
import app.locale.PhoneNumberFormatter

class CountryAwareLocaleProvider(private val resolverProvider: Provider<*>) :
    Provider<Any> {

  override fun get(): Any {
    val localeResolver = resolverProvider.get() as InputLocaleProvider
    return when (localeResolver.getLocale().country) {
      // Only the UK country gets DigitsFormatter; every other country gets PhoneNumberFormatter.
      UK.locale.country -> DigitsFormatter()
      CANADA.locale.country, UNITED_STATES.locale.country -> PhoneNumberFormatter()
      else -> PhoneNumberFormatter()
    }
  }
}
