package app.root

import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.network.result.ApiResult
import com.eldarix.network.models.SessionResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tracks each periodic session fetch: a success as refreshed, a server's refusal as a hard
 * failure. A network error is left to the next tick.
 */
class RefreshConsumer(
    private val presenter: StartupPresenter
) : Consumer<ApiResult<SessionResponse, ErrorResponse>> {

  override fun accept(result: ApiResult<SessionResponse, ErrorResponse>) {
    when (result) {
      is ApiResult.SuccessResponse -> presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.SESSION_REFRESHED)
      is ApiResult.ServerErrorResponse -> presenter.trackingGateway.trackEventWithArea(
          AnalyticsEvent2.SESSION_REFRESH_HARD_FAILED,
          AnalyticsPages.platformArea,
          logLevel = LogLevel.WARNING
      )
      else -> Unit
    }
  }
}
