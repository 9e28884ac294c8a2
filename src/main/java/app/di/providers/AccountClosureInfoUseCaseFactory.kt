package app.di.providers

import app.account.AccountClosureInfoProvider
import app.pelvofen.MibeRaInfoSource
import dagger.internal.Factory
import dagger.internal.Provider

class AccountClosureInfoUseCaseFactory(
  val accountClosureInfoRepositoryProvider: Provider<MibeRaInfoSource>
) : Factory<AccountClosureInfoProvider> {
  /**
   * Each get() returns a new AccountClosureInfoProvider, with the MibeRaInfoSource passed in
   * as its repository.
   */
  override fun get(): AccountClosureInfoProvider =
      AccountClosureInfoProvider(
          accountClosureInfoRepository = accountClosureInfoRepositoryProvider.get())

}
