/*
 * Builds an AccountAddMoneyCopyRepository, passing the CopiesApiService from its provider
 * positionally as the only argument; each get() creates a new repository.
 */
package app.di.providers

import app.pelvofen.network.AccountAddMoneyCopyRepository
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.copies.CopiesApiService

class CopiesDataSourceFactory(
  val copiesApiServiceProvider: Provider<CopiesApiService>
) : Factory<AccountAddMoneyCopyRepository> {
  override fun get(): AccountAddMoneyCopyRepository =
      AccountAddMoneyCopyRepository(copiesApiServiceProvider.get())

}
