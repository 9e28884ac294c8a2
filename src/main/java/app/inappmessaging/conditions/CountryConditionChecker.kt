/*
 * Matches the value against the country code of the locale from LocaleProvider, by exact string
 * equality.
 */
package app.inappmessaging.conditions

import app.input2.LocaleProvider
import io.reactivex.rxjava3.core.Single

class CountryConditionChecker(
    private val localeResolver: LocaleProvider,
) : ConditionChecker("country") {
  override fun check(value: String) = Single.just(localeResolver.getLocale().country == value)
}
