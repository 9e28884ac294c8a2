/*
 * Reacts to a failed fetch of the MileZa amount by logging a fetch-error event through the
 * presenter's tracker. The contents of the result are not read.
 */
package app.pelvofen.takeover

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter

class MileZaErrorHandler(
    private val presenter: FullScreenTakeoverPresenter,
) : Function1<ApiResult<*, *>, Unit>  {

    override fun invoke(apiResult: ApiResult<*, *>) {
        val tracker = presenter.trackingGateway
        tracker.logEvent(AnalyticsEvent2.FULL_SCREEN_TAKEOVER_PP_FETCH_ERROR)
    }
}
