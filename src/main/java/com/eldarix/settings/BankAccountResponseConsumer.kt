/*
 * Handles the result of a bank account confirmation request. On success it logs a confirmed event,
 * shows a snackbar and restarts the flow. On a network error it shows the offline message. On a
 * server error it logs a failure event with the error code, then routes by that code to an account
 * number message, an error state or a generic error.
 */
package com.eldarix.settings

import analytics.withoutNulls
import analytics.events5.AnalyticsEvent2
import app.carousel.MessageDialog
import app.network.result.ApiResult
import app.resources4.ResourceIds
import app.resources7.StringResources
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.AccessibilityStrings

class BankAccountResponseConsumer(
  val presenter: BankAccountConfirmationPresenter,
  val bankAccount: BankAccount
) : Consumer<ApiResult<Unit, ErrorResponse>> {
  override fun accept(response: ApiResult<Unit, ErrorResponse>) {
    // This when is a statement, so it needs no else; an ApiResult of any other subtype is silently
    // ignored.
    when (response) {
      is ApiResult.SuccessResponse -> {
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.INSTRUMENT_CONFIRMED,
            mapOf("instrument_ari" to bankAccount.id).withoutNulls()
        )
        // Every page access here casts to BankAccountConfirmationPage, so the presenter's page
        // must be that class, or a ClassCastException follows.
        MessageDialog.SnackbarBuilder(presenter.page as BankAccountConfirmationPage).apply {
          messageResId = StringResources.confirm_instrument_toast
          actionIconResId = ResourceIds.icon_close
          actionTextResId = AccessibilityStrings.accessibility_close_navigation_action
          duration = 3500
        }.build().show()
        (presenter.page as BankAccountConfirmationPage).restartFlow()
      }
      is ApiResult.NetworkError -> {
        (presenter.page as BankAccountConfirmationPage).showNoInternetError(response)
      }
      is ApiResult.ServerErrorResponse -> {
        // The body may be null; in that case errorCode is null too.
        val errorResponse = response.body
        val errorCode = errorResponse?.code
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.INSTRUMENT_CONFIRMATION_FAILED,
            mapOf(
              "instrument_ari" to bankAccount.id,
              "reason" to errorCode
            ).withoutNulls()
        )

        // A null or unknown code falls to the generic showError. The two named codes assert a
        // message with !!, so a body that carries one of these codes without a message throws
        // NullPointerException.
        when (errorCode) {
          "incorrect_bank_account" -> (presenter.page as BankAccountConfirmationPage).showAccountNumberMessage(errorResponse?.message!!)
          "too_many_confirmation_attempts" -> (presenter.page as BankAccountConfirmationPage).showErrorState(errorResponse?.message!!)
          else -> (presenter.page as BankAccountConfirmationPage).showError(response)
        }
      }
    }
  }
}
