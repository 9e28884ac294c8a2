/*
 * Converts the combined first-load results into a one-item Observable of page state. Filters are
 * first turned into models and applied to the view model. Loaded is emitted only when categories,
 * filters and search text are all non-empty and credit info is a success; every other case emits
 * Error. A success also stores the installment info on the view model.
 */
package app.injection3

import app.lookup.api.LandingPageData
import app.shop.state.ShopState
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import merchant.browser.filter.CategoryFilterModel

class ValviRoMapper internal constructor(private val viewModel: ValviRoViewModel) :
  Function<ValviRoViewModel.DealsMallPageStateCombined, Observable<ShopState>> {
  override fun apply(state: ValviRoViewModel.DealsMallPageStateCombined): Observable<ShopState> {
    // This runs before the emptiness check, so even an Error outcome leaves the view model holding
    // these filter models.
    val filterModels = viewModel.toFilterModels(state.filters.filters)
    viewModel.applyFilters(filterModels)
    return when {
      // All three must be non-empty. For example, an empty search bar string alone yields Error
      // even when categories and filters are present.
      state.categories.categories.isNotEmpty() && state.filters.filters.isNotEmpty() && state.searchBar.isNotEmpty() -> {
        val creditInfo = state.creditInfo
        when (creditInfo) {
          is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
            viewModel.installmentInfo = creditInfo.financialCreditInfo
            val categories =
              state.categories.categories.map {
                // Every category starts unselected.
                CategoryFilterModel(
                  it.title, it.id, it.iconUrl, it.background, isSelected = false)
              }

            // Quick filters and mega filters are both derived from the same filter models.
            val initialFilters = viewModel.toQuickFilters(filterModels)

            val megaFilters = viewModel.toMegaFilters(filterModels)

            // Any landing page data of another subtype becomes null here.
            val landingPage = state.landingPageBottomSheetData as? LandingPageData.PromotionalLandingPageBottomSheet

            Observable.just(
              ShopState.Loaded(
                categories = categories,
                quickFilters = initialFilters,
                megaFilters = megaFilters,
                searchBarText = state.searchBar,
                creditInfo = creditInfo.financialCreditInfo,
                landingPagePromotionData = landingPage))
          }
          else -> Observable.just(ShopState.Error)
        }
      }
      else -> {
        Observable.just(ShopState.Error)
      }
    }
  }
}
