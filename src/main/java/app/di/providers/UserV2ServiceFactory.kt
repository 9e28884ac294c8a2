/*
 * Builds an UpdateIncomeRepositoryImpl, passing the UserV2ApiService from its provider as
 * apiService; a new repository comes from every get().
 */
package app.di.providers

import app.catalog.UpdateIncomeRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.userv2.UserV2ApiService

class UserV2ServiceFactory(
  val userV2ApiServiceProvider: Provider<UserV2ApiService>
) : Factory<UpdateIncomeRepositoryImpl> {
  override fun get(): UpdateIncomeRepositoryImpl =
      UpdateIncomeRepositoryImpl(apiService = userV2ApiServiceProvider.get())

}
