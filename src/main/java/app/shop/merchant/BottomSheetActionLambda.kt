/*
 * Adapts one function object to three jobs, chosen by kind, with target's type depending on that
 * choice. Kind 0 attaches target as an onSeen callback to a Modifier. Kind 1 records a failed
 * SHOP_SECTIONS trace for an error and then rethrows it. Any other kind treats the input as a
 * ShopActionItem, sets the sheet's behavior state and reports the click through the sheet's
 * presenter.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.performance.TraceOutcome
import app.tracing.TraceName
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.feed.shop.ShopFeedPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Kind 0 expects target to be a () -> Unit, kind 1 a ShopFeedPresenter, and any other kind a
 * BrowserMdpBottomSheet; a mismatched pair fails with ClassCastException at the cast.
 */
class BottomSheetActionWrapper(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as Modifier
                return modifier.onSeen(target as () -> Unit)
            }
            1 -> {
                val error = o as Throwable
                (target as ShopFeedPresenter).performanceTracker.stopTrace(
                    TraceName.SHOP_SECTIONS,
                    TraceOutcome.Failed.Error(error),
                )
                // The trace is stopped before the throw so the failure is recorded; the original
                // error becomes the cause, and kind 1 never returns normally.
                throw RuntimeException("Cannot load shop sections", error)
            }
            else -> {
                val shopActionItem = o as ShopActionItem
                val sheet = target as BrowserMdpBottomSheet
                // The sheet's state is set before tracking, so it has already changed even if the
                // tracking call throws.
                BottomSheetBehavior.from(sheet).state = 4
                val presenter = BrowserMdpBottomSheet.presenterOf(sheet)
                val action = shopActionItem.action
                presenter.trackActionClick(shopActionItem.trackingData, action, shopActionItem.trackerV3)
                return Unit
            }
        }
    }
}
