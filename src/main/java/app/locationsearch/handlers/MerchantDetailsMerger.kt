package app.locationsearch.handlers

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import io.reactivex.rxjava3.functions.Function
import locationsearch.SearchResultMerchantInfo

// Function to merge the merchant details response with the existing search details
class MerchantDetailsMerger(
  val merchantInfo: SearchResultMerchantInfo,
) : Function<ApiResult<*, *>, SearchResultMerchantInfo> {
  /**
   * Only shopActions and usesAffirmCheckout come from the details response; every other field is
   * copied from the search result. A failed response or null body returns the search info
   * unchanged.
   */
  override fun apply(response: ApiResult<*, *>): SearchResultMerchantInfo {
    if (response is SuccessResponse) {
      val serviceResponse = response.body as MerchantDetailsV2Response?
      if (serviceResponse != null) {
        // Create updated merchant info
        return SearchResultMerchantInfo(
          place = merchantInfo.place,
          merchantAri = merchantInfo.merchantAri,
          shopActions = serviceResponse.shopActions,
          usesAffirmCheckout = serviceResponse.usesAffirmCheckout,
          offers = merchantInfo.offers,
          hasZeroApr = merchantInfo.hasZeroApr,
          hasLongerTerm = merchantInfo.hasLongerTerm,
          isOpen = merchantInfo.isOpen,
          iconUrl = merchantInfo.iconUrl,
        )
      }
    }

    // Keep the existing info if the details are unavailable
    return merchantInfo
  }
}
