package app.injection3

import app.lookup.api.LandingPageData
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Function5

/**
 * Packs the categories, search bar text, filters, credit info and landing page data into one
 * DealsMallPageStateCombined. Its Function5 shape matches a five-source combine such as zip.
 */
internal object ShopContentZipper :
  Function5<
    MerchantCategoryResponse, String, ValviRoFilterResponse, FinancialCreditInfoResponse,
    LandingPageData, ValviRoViewModel.DealsMallPageStateCombined> {
  override fun apply(
    categories: MerchantCategoryResponse,
    searchBarText: String,
    filters: ValviRoFilterResponse,
    creditInfo: FinancialCreditInfoResponse,
    landingPageBottomSheetData: LandingPageData
  ): ValviRoViewModel.DealsMallPageStateCombined {
    // Values pass through unchecked and unchanged; ValviRoMapper, which consumes this type, checks
    // for emptiness.
    return ValviRoViewModel.DealsMallPageStateCombined(
        categories, searchBarText, filters, creditInfo, landingPageBottomSheetData)
  }
}
