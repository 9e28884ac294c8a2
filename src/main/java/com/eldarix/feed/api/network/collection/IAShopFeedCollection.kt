/*
 * Serves the shop feed sections as an InvalidatableCache tied to ProductArea.ShopFeed. The base
 * class receives the Cache provider, the invalidator registry, a feed path string and the
 * experiment registry. This class adds getSource, which fetches the sections through
 * MerchantGateway and converts the gateway's Single into an Observable.
 */
package com.eldarix.feed.api.network.collection

import app.lazy.ViewBinder as CacheInvalidatorRegistry
import app.lazy.InvalidatableCache
import app.lazy.ProductArea2 as ProductArea
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabSectionResponse
import datetime.minutesToMillis
import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache
import app.network.result.ApiResult

/**
 * ShopFeed InvalidatableCache whose source fetches the shop feed sections
 * through the [MerchantGateway].
 */
class IAShopFeedCollection(
  cache: Provider<Cache>,
  private val merchantGateway: MerchantGateway,
  cacheInvalidatorRegistry: CacheInvalidatorRegistry,
  experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<ShopTabSectionResponse, ErrorResponse>, Void?>(
  cache,
  cacheInvalidatorRegistry,
  ProductArea.ShopFeed,
  "marketplace\\/shop\\/v3\\/feed",
  experimentation
) {

  override fun getSource(
    force: Boolean,
    parameter: Void?
  ): Observable<ApiResult<ShopTabSectionResponse, ErrorResponse>> {
    // A forced fetch sends a timeout of zero. Otherwise the value is one minute as computed by
    // minutesToMillis, narrowed to Int.
    val cacheResponseTimeout =
      if (force) {
        0
      } else {
        minutesToMillis(1).toInt()
      }
    // Only the timeout is passed, so feedType and feedVariant keep their null defaults. The Void?
    // parameter is never read.
    return merchantGateway.getShopV3Sections(
      cacheResponseTimeout
    ).toObservable()
  }
}
