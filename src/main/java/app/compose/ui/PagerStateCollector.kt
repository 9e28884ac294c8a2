/*
 * Turns changes of the pager's current page into onPageSeen and onPageChange callbacks.
 * selectedPage is the shared record of the last reported page, so each change is reported against
 * it exactly once.
 */
package app.compose.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import promotions.PromotionsResponse
import app.promotions.PaymentOptionSelector

class PagerStateCollector(
    private val pagerState: PagerState,
    private val promotions: PaymentOptionSelector,
    private val onPageSeen: (Int, PromotionsResponse.PromotionImageDataModel) -> Unit,
    private val onPageChange: (Int, Int, PromotionsResponse.PromotionImageDataModel, PromotionsResponse.PromotionImageDataModel) -> Unit,
    private val selectedPage: MutableIntState,
) {
    // Reports every page shown and, when it differs from the last selected one, the page change.
    suspend fun collect() {
        // snapshotFlow emits the current page when collection starts and again each time it
        // changes, so collect keeps suspending until the calling coroutine is cancelled.
        snapshotFlow { pagerState.currentPage }.collect { pageIndex ->
            if (pageIndex >= 0 && pageIndex < promotions.size) {
                val size = promotions.size
                val selectedPageInt = selectedPage.intValue
                // While selectedPage lies outside the list, nothing is reported and selectedPage
                // stays unchanged.
                if (selectedPageInt >= 0 && selectedPageInt < size) {
                    onPageSeen(pageIndex, promotions[pageIndex])
                    if (selectedPage.intValue != pageIndex) {
                        // Example: with selectedPage 0, a swipe to page 2 gives onPageSeen(2, item
                        // 2), then onPageChange(0, 2, item 0, item 2), and selectedPage becomes 2
                        // only after the callback.
                        onPageChange(
                            selectedPage.intValue,
                            pageIndex,
                            promotions[selectedPage.intValue],
                            promotions[pageIndex],
                        )
                        selectedPage.intValue = pageIndex
                    }
                }
            }
        }
    }
}
