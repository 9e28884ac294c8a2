/*
 * Sorts the add-ACH API result into success, server error or network error. Each branch logs
 * analytics, records both success-rate metrics and then notifies the page. Success hands the
 * returned Ach to onAchAdded, a server error goes to showError, and a network error's throwable
 * goes to reportError.
 */
package app.ach.ui

import analytics.events5.AnalyticsEvent2
import analytics2.AnalyticsConstants
import app.analytics.LogLevel
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import checkout.autopay.AutopayAnalytics
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import java.net.HttpURLConnection

class AchResponseConsumer<T : Any>(
  private val presenter: AddAchPresenter,
) : Consumer<T> {
  override fun accept(o: T) {
    // Any value that is not an ApiResult throws ClassCastException here.
    val result = o as ApiResult<*, *>

    val isAchSuccess =
      result is ApiResult.SuccessResponse<*>
    val s = AddAchPresenter.successRateStandardName
    with(presenter) {
      val t = trackingGateway
      val u = performanceTracker
      if (isAchSuccess) {
        // Success logs two events and a named action before the metrics, and notifies the page
        // last.
        trackingGateway.logEvent(
          AnalyticsEvent2.ADD_NEW_INSTRUMENT_SUCCESSFUL, mapOf("is_envelope" to false),
        )
        trackingGateway.logEvent(AnalyticsEvent2.ADD_ACH_SUCCESS)
        t.trackAction("successfully_added_ach")
        u.trackResult(
          s, PerformanceTracker.TrackingStatus.Success,
        )
        u.trackResult(
          AnalyticsConstants.successRateAddPaymentInstrument,
          PerformanceTracker.TrackingStatus.Success,
        )
        // The body is asserted non-null and must be an Ach; a null body throws
        // NullPointerException.
        page.onAchAdded((result as ApiResult.SuccessResponse<*>).body!! as Ach)
      } else if (result is ApiResult.ServerErrorResponse<*>) {
        trackingGateway.logEvent(
          AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false),
        )
        // Unlike the network branch, no throwable is attached to this event.
        trackingGateway.trackEventWithArea(
          AnalyticsEvent2.ADD_ACH_FAIL,
          AutopayAnalytics.checkoutArea,
          logLevel = LogLevel.WARNING,
        )
        // Bad requests are tracked as canceled, other failures as errors.
        if (result.code != HttpURLConnection.HTTP_BAD_REQUEST) {
          // The HttpException carries the status code plus the message, code and type of the
          // ErrorResponse body, each null when the body is null. For example, a 500 with no body
          // gives HttpException(500, null, null, null).
          u.trackResult(
              s, PerformanceTracker.TrackingStatus.Error(HttpException(
              result.code, (result.body as ErrorResponse?)?.message,
              (result.body as ErrorResponse?)?.code, (result.body as ErrorResponse?)?.type,)),
          )
          u.trackResult(
            AnalyticsConstants.successRateAddPaymentInstrument,
            PerformanceTracker.TrackingStatus.Error(
              HttpException(
                result.code,
                (result.body as ErrorResponse?)?.message,
                (result.body as ErrorResponse?)?.code,
                (result.body as ErrorResponse?)?.type,
              ),
            ),
          )
        } else {
          u.trackResult(
            s, PerformanceTracker.TrackingStatus.Canceled,
          )
          u.trackResult(
            AnalyticsConstants.successRateAddPaymentInstrument,
            PerformanceTracker.TrackingStatus.Canceled,
          )
        }
        // The whole result goes to showError, while the network branch passes only its error to reportError.
        page.showError(result as ApiResult.ServerErrorResponse<ErrorResponse>)
      } else {
        // Any result that is neither a success nor a server error is treated as
        // ApiResult.NetworkError; any other subtype throws ClassCastException at the cast below.
        trackingGateway.logEvent(
          AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false),
        )
        trackingGateway.trackEventWithArea(
          AnalyticsEvent2.ADD_ACH_FAIL,
          AutopayAnalytics.checkoutArea,
          (result as ApiResult.NetworkError).error,
          logLevel = LogLevel.WARNING,
        )
        u.trackResult(
          s, PerformanceTracker.TrackingStatus.Error(result.error),
        )
        u.trackResult(
          AnalyticsConstants.successRateAddPaymentInstrument,
          PerformanceTracker.TrackingStatus.Error(result.error),
        )
        page.reportError(result.error)
      }
    }
  }
}
