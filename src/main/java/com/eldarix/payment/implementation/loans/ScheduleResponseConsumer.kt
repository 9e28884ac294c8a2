/*
 * Handles the result of creating a futurepay. On success it logs the event and navigates to a
 * confirmation page with the scheduled date. Every server error is tracked. A 400 reloads the loan
 * so the page can refresh and show the error, and other codes show the error in place. A network
 * error only shows the no-internet message and stays on the page.
 */
package com.eldarix.payment.implementation.loans

import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer
import java.text.DateFormat
import java.text.SimpleDateFormat
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import payment.LoanPaymentForm
import app.analytics.events2.AnalyticsEvents.checkoutArea
import com.eldarix.network.response.ErrorResponse
import app.payment.ui.PaymentStringIds
import app.resources8.StringIds

/**
 * Handles future payment scheduling API response.
 */
class ScheduleResponseConsumer(
  private val presenter: LoanPaymentVerifier,
  private val formState: LoanPaymentForm,
  private val ari: String
) : Consumer<ApiResult<*, *>> {
  override fun accept(result: ApiResult<*, *>) {
    when (result) {
      is SuccessResponse -> {
        presenter.trackingGateway.logEvent(AnalyticsEvent2.VERIFY_PAYMENT_SCHEDULE_SUCCESS, formState.extras)
        presenter.page?.run {
          // The pattern comes from the long_date string resource, so the date in the message
          // follows the displayed format.
          val format: DateFormat =
            SimpleDateFormat(context.getString(StringIds.long_date), locale)
          val message = context.getString(
              PaymentStringIds.payment_success_futurepay_title,
              format.format(updatePaymentForm.date)
          )
          val path = confirmationPathProvider.createPath(message)
          flowNavigation.navigate(context, path)
        }
      }
      is ServerErrorResponse -> {
        presenter.trackingGateway.trackEvent(
            AnalyticsEvent2.VERIFY_PAYMENT_SCHEDULE_FAILURE,
            checkoutArea,
            null,
            result.body as ErrorResponse?
        )
        // Unlike the immediate-payment handler, no failure here sends the user home.
        if (result.code == 400) {
          @Suppress("UNCHECKED_CAST")
          presenter.loadLoan(ari, result as ServerErrorResponse<ErrorResponse>)
        } else {
          presenter.page?.showError(error = null, errorResponse = result.body as ErrorResponse?)
        }
      }
      is NetworkError -> {
        // The user stays on the verify page and can retry.
        presenter.page?.showNoInternetError(result)
      }
    }
  }
}
