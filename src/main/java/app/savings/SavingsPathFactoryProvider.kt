package app.savings

import java.util.Locale

class SavingsPathFactoryProvider(private val localeProvider: javax.inject.Provider<Locale>): dagger.internal.Factory<SavingsPathFactoryImpl> {
  /**
   * Returns a new factory on every call.
   */
  override fun get(): SavingsPathFactoryImpl {
    // The locale must be present even though the factory does not use it
    localeProvider.get()!!
    return SavingsPathFactoryImpl()
  }
}
