/*
 * Builds a search result for one place from a merchant search response, using only the first
 * merchant returned. Open-now status comes from the place's current opening hours. A failed
 * response, a null body or an empty merchant list gives a result without merchant data.
 */
package app.locationsearch.handlers

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.locationsearch.network.Offer
import com.eldarix.locationsearch.network.Place
import com.eldarix.locationsearch.network.SearchDomainResponse
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import locationsearch.SearchResultMerchantInfo

class SearchMerchantInfoMapper(
  val place: Place,
) : Function<ApiResult<*, *>, SearchResultMerchantInfo> {
  override fun apply(response: ApiResult<*, *>): SearchResultMerchantInfo {
    if (response is SuccessResponse) {
      val search = response.body as SearchDomainResponse?
      if (!search?.merchants.isNullOrEmpty()) {
        val merchant = search?.merchants?.firstOrNull()

        // Only special financing offers are kept
        val offers: List<Offer> = merchant?.offers?.filter { it.financingType == "SPECIAL" } ?: emptyList()
        val ari = merchant?.ari
        // offerType is upper-cased before comparing, so "apr" and "Apr" both count. Only the
        // SPECIAL offers kept above are checked.
        val hasZeroApr = offers.any { it.offerType?.uppercase(Locale.ROOT) == "APR" }
        val hasLongerTerm = offers.any { it.offerType?.uppercase(Locale.ROOT) == "TERM" }
        val isOpen = place.currentOpeningHours?.openNow == true
        val iconUrl = merchant?.iconUrl

        // Shop actions start as null and the checkout flag as false here.
        return SearchResultMerchantInfo(place, ari, null, false, offers, hasZeroApr, hasLongerTerm, isOpen, iconUrl)
      }
    }

    // No merchant found for this place
    val isOpen = place.currentOpeningHours?.openNow == true
    return SearchResultMerchantInfo(place, emptyList(), isOpen)
  }
}
