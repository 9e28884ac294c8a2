/*
 * Builds a CalvafenCampaignCopiesRepository around a CopiesApiService fetched from its provider on
 * each get(), so every call yields a new repository.
 */
package app.di.providers

import dagger.internal.Factory
import dagger.internal.Provider
import com.eldarix.pelvofen.network.copies.CopiesApiService
import calvafen.CalvafenCampaignCopiesRepository

class CopiesCacheFactory(
  val copiesApiServiceProvider: Provider<CopiesApiService>
) : Factory<CalvafenCampaignCopiesRepository> {
  override fun get(): CalvafenCampaignCopiesRepository =
      CalvafenCampaignCopiesRepository(copiesApiService = copiesApiServiceProvider.get())

}
