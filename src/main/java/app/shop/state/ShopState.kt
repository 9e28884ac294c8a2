/*
 * Describes the shop screen as loading, error, or loaded with filters, merchant tiles, search text
 * and optional credit and promotion data. Every Loaded field has a default, so Loaded() builds an
 * empty screen.
 */
package app.shop.state

import merchant.browser.filter.CategoryFilterModel
import com.eldarix.guarantee.api.models.InstallmentInfo
import filter.state.FilterBaseState
import app.feed.action.MerchantUi
import app.lookup.api.LandingPageData

sealed class ShopState {
    data object Loading : ShopState()
    data object Error : ShopState()

    /**
     * isRefreshing and isLoading are independent flags, both false by default; copy() can change
     * either one alone.
     */
    data class Loaded(
        val isRefreshing: Boolean = false,
        val categories: List<CategoryFilterModel> = listOf(),
        val quickFilters: List<FilterBaseState> = listOf(),
        val megaFilters: List<FilterBaseState> = listOf(),
        val merchantTiles: List<MerchantUi> = listOf(),
        val nextMerchantTilePath: String? = "",
        val scrollToTop: Boolean = false,
        val searchBarText: String = "",
        val creditInfo: InstallmentInfo? = null,
        val landingPagePromotionData: LandingPageData.PromotionalLandingPageBottomSheet? = null,
        val isLoading: Boolean = false,
    ) : ShopState()
}
