/*
 * Reports how removing one instrument went, to analytics and to the presenter's page. Success logs
 * the success event and removes the instrument from the page. Server and network failures log the
 * failure event in the repayment area at warning level, then restore the page content and show the
 * matching error.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.pages2.ProductAreas
import app.analytics.LogLevel
import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

internal class RemoveInstrumentConsumer(
  private val presenter: InstrumentDetailsPresenter,
  private val instrument: Instrument
) : Consumer<ApiResult<out Any, ErrorResponse>> {

  override fun accept(response: ApiResult<out Any, ErrorResponse>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.SETTINGS_REMOVE_INSTRUMENT_SUCCESS)
        presenter.page.removeInstrument(instrument)
      }
      is ApiResult.ServerErrorResponse -> {
        // An error body that is missing or not an ErrorResponse is tracked without a response.
        presenter.trackingGateway.trackEventWithAreaDefaults(
            AnalyticsEvent2.SETTINGS_REMOVE_INSTRUMENT_FAIL, ProductAreas.repayment, response = response.body as? ErrorResponse, logLevel = LogLevel.WARNING
        )
        // In both failure branches the content comes back before the error is shown.
        presenter.page.showContent()
        presenter.page.onError(response)
      }
      is ApiResult.NetworkError -> {
        // A network failure is tracked with its error rather than a response.
        presenter.trackingGateway.trackEventWithAreaDefaults(
            AnalyticsEvent2.SETTINGS_REMOVE_INSTRUMENT_FAIL, ProductAreas.repayment, error = response.error, logLevel = LogLevel.WARNING
        )
        presenter.page.showContent()
        presenter.page.showNoInternetError(response)
      }
    }
  }
}
