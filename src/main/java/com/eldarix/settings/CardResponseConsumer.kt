/*
 * Handles the result of a card confirmation request. On success it logs a confirmed event, shows a
 * toast and restarts the flow. On a network error it shows the offline message. On a server error
 * it logs a failure event with the error code and sends the error message to the matching field or
 * to a general error display.
 */
package com.eldarix.settings

import analytics.withoutNulls
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer

class CardResponseConsumer(
  val presenter: CardConfirmationPresenter,
  val paymentCard: PaymentCard
) : Consumer<ApiResult<Unit, ErrorResponse>> {
  override fun accept(response: ApiResult<Unit, ErrorResponse>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.INSTRUMENT_CONFIRMED,
            mapOf("instrument_ari" to paymentCard.id).withoutNulls()
        )
        (presenter.page as CardConfirmationPage).showConfirmToast()
        (presenter.page as CardConfirmationPage).restartFlow()
      }

      is ApiResult.NetworkError -> {
        (presenter.page as CardConfirmationPage).showNoInternetError(response)
      }

      is ApiResult.ServerErrorResponse -> {
        val errorResponse = response.body
        val errorCode = errorResponse?.code
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.INSTRUMENT_CONFIRMATION_FAILED,
            mapOf(
              "instrument_ari" to paymentCard.id,
              "reason" to errorCode
            ).withoutNulls()
        )

        // Each of the three named codes asserts the message with !!, so a body without a message
        // throws NullPointerException. A null or unrecognised code goes to showError.
        when (errorCode) {
          "incorrect_security_code" -> (presenter.page as CardConfirmationPage).setCardSecurityCode(errorResponse?.message!!)
          "too_many_confirmation_attempts" -> (presenter.page as CardConfirmationPage).showErrorMessage(errorResponse?.message!!)
          "incorrect_zip" -> (presenter.page as CardConfirmationPage).setCardZip(errorResponse?.message!!)
          else -> (presenter.page as CardConfirmationPage).showError(response)
        }
      }
    }
  }
}
