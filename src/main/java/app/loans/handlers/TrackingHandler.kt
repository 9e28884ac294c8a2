/*
 * Handles one untyped callback by kind: wraps a manage page impression in an analytics track event
 * for the view model, or shows a fixed card-data error on a full-screen takeover page.
 */
package app.loans.handlers

import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPage
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import com.eldarix.loans.implementation.hometab.HomeEvent
import com.eldarix.loans.implementation.hometab.ManagePage
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import analytics.events5.AnalyticsEvent2

// 0 = ManagePage::class.tracking
// 1 = FullScreenTakeover::class.failedHandler
class TrackingHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Any kind other than 0 ignores value and always shows the same message.
        when (kind) {
            0 -> {
                // A value that is not an ImpressionTrackerEvent throws here, before the view model
                // is touched.
                val impression = value as ImpressionTrackerEvent
                val viewModel = (target as ManagePage).viewModel
                if (impression != null) {
                    viewModel.onEvent(HomeEvent.Track(AnalyticsEvent2.Impression(impression)))
                }
            }
            else -> {
                ((target as FullScreenTakeoverPresenter).getView() as FullScreenTakeoverPage)
                    .showError("Can not get card data")
            }
        }
    }
}
