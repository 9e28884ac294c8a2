/*
 * Loads the user's guarantee and reports the remaining amount as Money. The gateway call runs on
 * the IO scheduler, callbacks run on the UI scheduler, and isLoadingData is set to true on
 * subscribe and false on completion, error or disposal. A non-success result and a stream error
 * both log a fetch-error event before onError. Subscriptions are held until clear() disposes them.
 */
package guarantee

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.network.result.ApiResult
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import org.joda.money.Money

public class UserGuaranteeFetcher(
    private val guaranteeGateway: GuaranteeGateway,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val localeResolver: LocaleProvider,
    private val trackingGateway: CombinedAnalyticsTracker,
) : GuaranteeLoader {

  private val disposables = CompositeDisposable()

  override fun load(
      isLoadingData: (Boolean) -> Unit,
      onSuccess: (Money) -> Unit,
      onError: (ApiResult<Any, ErrorResponse>) -> Unit,
  ) {
    // Each call adds another subscription, so overlapping loads run side by side and each one
    // reports through its own callbacks.
    disposables +=
        guaranteeGateway
            .getUserGuarantee()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { isLoadingData(true) }
            .doFinally { isLoadingData(false) }
            .subscribe(
                { result ->
                  if (result is ApiResult.SuccessResponse<*>) {
                    // The success body is cast to GuaranteeDecisionResponse, and the remaining
                    // amount is computed for the current locale.
                    val body = result.body as GuaranteeDecisionResponse
                    onSuccess(body.remainingAmount(localeResolver.getLocale()))
                  } else {
                    trackingGateway.logEvent(AnalyticsEvent2.FULL_SCREEN_TAKEOVER_PP_FETCH_ERROR)
                    if (result is ApiResult.ServerErrorResponse) {
                      onError(result)
                    } else if (result is ApiResult.NetworkError) {
                      onError(result)
                    } else {
                      onError(result)
                    }
                  }
                },
                { error ->
                  trackingGateway.logEvent(AnalyticsEvent2.FULL_SCREEN_TAKEOVER_PP_FETCH_ERROR)
                  // A thrown error is wrapped in a NetworkError, with "Unknown error" used when
                  // the error has no message.
                  onError(ApiResult.NetworkError(Exception(error.message ?: "Unknown error", error)))
                },
            )
  }

  override fun clear() {
    // clear() rather than dispose(), so load can still be called afterwards.
    disposables.clear()
  }
}
