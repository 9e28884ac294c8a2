/*
 * Creates a new `MerchantGateway` on each `get()` around the `ShopApiService` taken from the
 * provider at call time, not at construction.
 */
package app.di4

import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.service.ShopApiService

internal class MerchantGatewayProvider(
  shopApiServiceProvider: dagger.internal.Provider<ShopApiService>
) : dagger.internal.Factory<MerchantGateway> {

  private val shopApiServiceProvider = shopApiServiceProvider

  override fun get(): MerchantGateway {
    val shopApiService: ShopApiService = shopApiServiceProvider.get()
    return MerchantGateway(shopApiService)
  }
}
