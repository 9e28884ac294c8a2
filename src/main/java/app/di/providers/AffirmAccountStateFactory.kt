/*
 * Builds an AccountStateProvider from an AccountApiService and a UserMapper, both pulled from
 * their providers at each get(), so the factory keeps no state of its own.
 */
package app.di.providers

import app.account.AccountStateProvider
import app.pelvofen.mapper.UserMapper
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.account.AccountApiService

class AffirmAccountStateFactory(
  val affirmAccountStateDataMapperProvider: Provider<UserMapper>,
  val accountApiServiceProvider: Provider<AccountApiService>
) : Factory<AccountStateProvider> {
  /**
   * The API service is requested before the mapper, because named arguments are evaluated in the
   * order written.
   */
  override fun get(): AccountStateProvider = AccountStateProvider(
      accountApiService = accountApiServiceProvider.get(),
      affirmAccountStateDataMapper = affirmAccountStateDataMapperProvider.get())

}
