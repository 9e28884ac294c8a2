package app.locale2

import inject.DependencyProvider
import inject.Preconditions2
import inject.Provider2
import app.input2.LocaleProvider as InputLocaleProvider
import java.util.Locale

class LocaleProvider(private val resolverProvider: DependencyProvider) : Provider2 {

  override fun get(): Locale {
    val localeResolver = resolverProvider.get() as InputLocaleProvider
    val locale = localeResolver.getLocale()
    // Fails fast if the resolver returns a null locale, so dependents never receive a null Locale.
    Preconditions2.checkNotNull(locale)
    return locale
  }
}
