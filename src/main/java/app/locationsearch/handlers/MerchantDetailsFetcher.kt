package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import locationsearch.SearchResultMerchantInfo

// Function to fetch merchant details for a search result
class MerchantDetailsFetcher(
  val service: LocationSearchPresenter,
) : Function<SearchResultMerchantInfo, Single<SearchResultMerchantInfo>> {
  /**
   * Results without a merchant ARI skip the network call and are emitted unchanged, so every input
   * still produces exactly one value.
   */
  override fun apply(merchantInfo: SearchResultMerchantInfo): Single<SearchResultMerchantInfo> {
    val merchantAri = merchantInfo.merchantAri
    if (merchantAri != null) {
      // We have an ARI, fetch merchant details
      return service.merchantGateway
        .getMerchantDetailsV2(merchantAri)
        .map(
          // Merge merchant details with existing merchant info
          MerchantDetailsMerger(merchantInfo)
        )
    } else {
      // No ARI, return original info without merchant details
      return Single.just(merchantInfo)
    }
  }
}
