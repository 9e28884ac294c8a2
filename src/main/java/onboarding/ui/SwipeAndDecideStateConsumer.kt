/*
 * Applies content-state updates to the swipe-and-decide presenter. Loaded data goes to the view
 * model with a true flag. A load error is first tracked as a debug-level card error for the
 * later-edu page. It is then shown as a no-internet or server error, depending on the response
 * type.
 */
package onboarding.ui

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.expandable.state.ContentState
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError as NetworkError2
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

class SwipeAndDecideStateConsumer(
  val host: SwipeAndDecidePresenter
) : Consumer<ContentState> {
  override fun accept(stateModel: ContentState) {
    // Other ContentState subtypes match no branch and are ignored.
    when (stateModel) {
      is ContentState.DataAvailable -> {
        host.viewModel.updateResult(true, stateModel)
      }
      is ContentState.DataLoadError -> {
        val flowEventConfig = PelvoFenEvents.swipeAndDecideLaterEduPage
        host.trackingGateway.trackEventWithAreaDefaults(AnalyticsEvent2.AFFIRM_CARD_ERROR,
            flowEventConfig.productArea, null, null, data = mapOf(
            "message_type" to "internal_error",
            "page" to flowEventConfig.name,
            "message" to "Eligible purchases data load error"),
            logLevel = LogLevel.DEBUG)

        // A SuccessResponse carried by a load error shows nothing.
        when (val response: ApiResult<*, ErrorResponse> = stateModel.errorResponse) {
          is NetworkError2 -> host.page.showNoInternetError(response)
          is ApiResult.ServerErrorResponse -> host.page.showError(response)
          is ApiResult.SuccessResponse -> Unit
        }
      }
    }
  }
}
