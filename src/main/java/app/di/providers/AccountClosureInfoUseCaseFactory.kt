package app.di.providers

import app.account.AccountClosureInfoProvider
import app.pelvofen.MibeRaInfoSource
import app.di.Factory
import app.di.ProviderRef

class AccountClosureInfoUseCaseFactory(
  val accountClosureInfoRepositoryProvider: ProviderRef<MibeRaInfoSource>
) : Factory<AccountClosureInfoProvider> {
  /**
   * Each get() returns a new AccountClosureInfoProvider, with the MibeRaInfoSource passed in
   * as requestSource.
   */
  override fun get(): AccountClosureInfoProvider =
      AccountClosureInfoProvider(
          requestSource = accountClosureInfoRepositoryProvider.get())

}
