/*
 * Matches the provider's current locale language code against the rule value by exact string
 * equality.
 */
package app.inappmessaging.conditions

import app.input2.LocaleProvider
import io.reactivex.rxjava3.core.Single

class LanguageRule(
    val localeResolver: LocaleProvider
) : ConditionChecker("language") {
    override fun check(value: String): Single<Boolean> {
        return Single.just(localeResolver.locale.language == value)
    }
}
