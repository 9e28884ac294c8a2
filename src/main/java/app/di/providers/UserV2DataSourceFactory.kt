/*
 * Builds an AccountClosureRepository on a UserV2ApiService fetched from its provider, so each
 * get() returns a new repository.
 */
package app.di.providers

import app.pelvofen.AccountClosureRepository
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.userv2.UserV2ApiService

class UserV2DataSourceFactory(
  val userV2ApiServiceProvider: Provider<UserV2ApiService>
) : Factory<AccountClosureRepository> {
  override fun get(): AccountClosureRepository =
      AccountClosureRepository(userV2ApiService = userV2ApiServiceProvider.get())

}
