/*
 * Maps an integer selector to one action on an untyped target. The actions are campaign and
 * card-management events, reading a value from an image painter, reading a BlockingPath key,
 * reading a page's progress bar, running a callback, and reporting a shop feed's load outcome. The
 * reporting branch is the only one with real logic. It turns the presenter's pending responses
 * into one Throwable and passes it to the performance tracker under SuccessRateDealsTab.
 */
package app.dispatch

import coil.compose.AsyncImagePainter
import com.eldarix.browser.implementation.ca.BrowserCanadaPage
import com.eldarix.feed.shop.ShopFeedPresenter
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.navigation.BlockingPage
import com.eldarix.navigation.BlockingPath
import events.UiEventHandler
import io.reactivex.rxjava3.exceptions.CompositeException
import navigation3.BackstackKeys
import analytics.pages.SuccessRateDealsTab
import app.performance.HttpExceptionMapper
import app.performance.PerformanceTracker
import app.network.result.ApiResult

// Runs one of several page, image and tracking actions on [target]; [from] selects which one.
class DispatchFunction(@JvmField val target: Any, @JvmField val from: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (from) {

            0 -> {
                val container = target as com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPage;
                container.events.accept(com.eldarix.pelvofen.implementation.calvafen.ui.CalvaFenCampaignPresenter.CalvaFenCampaignEvent.ExitCtaClicked)
                return Unit
            }


            1 -> {
                val request = target as AsyncImagePainter;
                return request.v.value
            }
            
            2 -> {
                val useCase = BlockingPage.DEFAULT_FLAG
                return BackstackKeys.getKey(target as android.content.Context) as BlockingPath
            }
            
            3 -> {
                val container = target as UiEventHandler;
                container.handle(com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent.FlagChanged(true))
                return Unit
            }
            
            4 -> {
                val Comphrev2Params = target as ShopFeedPresenter;
                // When failed is false, pending responses are not inspected and Success is
                // tracked.
                val component = Comphrev2Params.failed
                val appBar = SuccessRateDealsTab
                val subtitle = Comphrev2Params.performanceTracker
                if (component) {
                    val tooltipAnchor  = Comphrev2Params.pendingResponses;
                    val tooltipBody = ArrayList<HttpException>()
                    // Only ServerErrorResponse entries yield an exception. NetworkError and
                    // SuccessResponse leave startX null and add nothing, and any other ApiResult
                    // subtype throws NoWhenBranchMatchedException.
                    for (scheme in tooltipAnchor) {
                        var startX: HttpException? = null
                        if (scheme !is ApiResult.NetworkError) {
                            if (scheme is ApiResult.ServerErrorResponse) {
                                startX = HttpExceptionMapper.toHttpException(scheme)
                            } else if (scheme !is ApiResult.SuccessResponse) {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        if (startX != null) {
                            tooltipBody.add(startX)
                        }
                    }
                    // Collapses the list into one Throwable: no entries give an
                    // IllegalStateException, one is used as is, and two or more are wrapped in
                    // CompositeException. For example, [ServerErrorResponse, NetworkError]
                    // produces one HttpException, which is tracked directly.
                    val coordinatorLayoutWrapper = if (tooltipBody.isEmpty()) {
                        IllegalStateException("Shop load error reported with no errors present")
                    } else if (tooltipBody.size == 1) {
                        tooltipBody.first()
                    } else {
                        CompositeException(tooltipBody)
                    }
                    subtitle.trackResult(appBar, PerformanceTracker.TrackingStatus.Error((coordinatorLayoutWrapper as Throwable)))
                } else {
                    subtitle.trackResult(appBar, PerformanceTracker.TrackingStatus.Success)
                }
                return Unit
            }
            
            5 -> return BrowserCanadaPage.getBrowserProgressBar(target as BrowserCanadaPage)
            else -> {
                // Every selector outside 0 to 5 runs the target as a no-argument callback.
                val c = target as () -> Unit;
                c.invoke()
                return Unit
            }
        }
    }
}
