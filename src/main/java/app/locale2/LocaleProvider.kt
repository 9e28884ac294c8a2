/*
 * Returns the current Locale from an input locale provider reached through the wrapped provider,
 * throwing a NullPointerException from checkNotNull when the locale is null.
 */
package app.locale2

import dagger.internal.Provider
import dagger.internal.Preconditions
import app.input2.LocaleProvider as InputLocaleProvider
import java.util.Locale

class LocaleProvider(private val resolverProvider: Provider<*>) : Provider<Any> {

  override fun get(): Locale {
    val localeResolver = resolverProvider.get() as InputLocaleProvider
    val locale = localeResolver.getLocale()
    Preconditions.checkNotNull(locale)
    return locale
  }
}
