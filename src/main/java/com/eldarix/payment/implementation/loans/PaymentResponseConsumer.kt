/*
 * Handles the paired result of an immediate payment and the repay-loans fetch. Only the charge
 * result decides success or failure. The loans result only picks an optional follow-up path, which
 * is dropped when any loan still needs an overdue payment. On success, loans with autopay go
 * straight to a confirmation page. Loans without autopay go to an autopay setup path, with or
 * without a preselected instrument. A conflict code or other errors send the user home, while a
 * 400 reloads the loan to show the error.
 */
package com.eldarix.payment.implementation.loans

import app.autopay.AutopayBuilder
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.payment.network.models.MakePaymentResponse
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import paths.PageOptions
import payment.LoanPaymentForm
import app.analytics.events2.AnalyticsEvents.checkoutArea
import com.eldarix.network.response.ErrorResponse
import app.payment.ui.PaymentStringIds

/**
 * Handles payment API responses.
 */
class PaymentResponseConsumer(
  private val presenter: LoanPaymentVerifier,
  private val formState: LoanPaymentForm,
  private val ari: String
) : Consumer<Pair<ApiResult<MakePaymentResponse, *>,
    ApiResult<IARepaymentResponse, *>>> {

  override fun accept(
    result: Pair<ApiResult<MakePaymentResponse, *>,
        ApiResult<IARepaymentResponse, *>>
  ) {
    val chargeResult = result.first
    val servicingResult = result.second

    // If the charge succeeded, a failed loans fetch cannot undo it; it only removes the follow-up
    // path.
    when (chargeResult) {
      is SuccessResponse -> {
        // The charge body must be non-null; its id is logged as transfer_ari along with the form's
        // extras.
        presenter.trackingGateway.logEvent(
            AnalyticsEvent2.VERIFY_PAYMENT_SUCCESS,
            formState.extras + ("transfer_ari" to
                chargeResult.body!!.id)
        )
        presenter.reviewManager
            .promptShown = true
        val path = when (servicingResult) {
          is SuccessResponse -> {
            // A null body or null loans list counts as no overdue payment.
            val hasOverduePayment = servicingResult.body?.loans?.any {
              it.needsOverduePayment(presenter.locale)
            } ?: false
            if (hasOverduePayment) {
              // No follow-up path, so the confirmation or autopay step stands alone.
              null
            } else {
              // Takes the first path for the home tab; this throws if the provider returns an
              // empty list.
              presenter.iaPathProvider.pathFor(
                  presenter.initialTabPathDecider.homeTab(),
                  false
              ).first()
            }
          }
          // No follow-up path if loans cannot be fetched, but do not break flow
          else -> null
        }
        val loanInfo = formState.formData.loan.loanInfo
        // When autopay is already on, there is nothing to set up, so the user goes straight to
        // confirmation.
        if (loanInfo.isAutopayEnabled) {
          presenter.page?.run {
            // The title uses the amount on the page's current form, not on formState.
            val title = context.getString(
                PaymentStringIds.payment_success_title,
                moneyFormatter.format(updatePaymentForm
                    .amount))
            // With a follow-up path, the confirmation page continues to it; otherwise it is a
            // plain confirmation page.
            val successPath = if (path != null) {
              confirmationPathProvider.confirmationPath(title, path)
            } else {
              confirmationPathProvider.createPath(title)
            }
            flowNavigation.navigate(context, successPath)
          }
        } else {
          // Looks up an instrument by the form's userLabel to offer it as the autopay default.
          val instrument = presenter.instrumentCollection
              .findAffirmInstrument(formState.userLabel)
          val builder = AutopayBuilder(formState.formData.loan)
          if (instrument != null) {
            builder.autopayEnabled = true
            builder.instrument = instrument
            presenter.page?.run {
              val autoPath = paymentPathProvider.createAutopayPath(builder)
              autoPath.run {
                // All three animations are set to ENTER_BELOW on the autopay path before
                // navigating.
                pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
                pageAnimationBack = PageOptions.PageAnimation.ENTER_BELOW
                pageAnimationReplace = PageOptions.PageAnimation.ENTER_BELOW
              }
              navigateToSuccess(autoPath, path)
            }
          } else {
            presenter.page?.run {
              // With no matching instrument, the user is asked to choose one for autopay.
              val autoPath = paymentPathProvider.createSelectAutopayInstrumentPath(builder)
              navigateToSuccess(autoPath, path)
            }
          }
        }
      }
      is ServerErrorResponse -> {
        val body = chargeResult.body as ErrorResponse?
        val hasOverlappingBillError = body?.code == "charge-transfer-conflict"
        if (hasOverlappingBillError) {
          presenter.trackingGateway.trackEvent(
              AnalyticsEvent2.VERIFY_PAYMENT_TRANSFER_ERROR,
              checkoutArea, null, body, formState.extras)
          presenter.page?.showFailureAndGoHome()
        } else if (chargeResult.code == 400) {
          presenter.trackingGateway.trackEvent(
              AnalyticsEvent2.VERIFY_PAYMENT_400_ERROR,
              checkoutArea,
              null,
              body,
              formState.extras)
          // The cast only relabels the generic type so loadLoan accepts it; the body is read as an
          // ErrorResponse later.
          @Suppress("UNCHECKED_CAST")
          presenter.loadLoan(ari, chargeResult as ServerErrorResponse<ErrorResponse>)
        } else {
          presenter.trackingGateway.trackEvent(
              AnalyticsEvent2.VERIFY_PAYMENT_FAIL,
              checkoutArea,
              null,
              body,
              formState.extras)
          presenter.page?.showFailureAndGoHome()
        }
      }
      is NetworkError -> {
        // Both calls run: the no-internet message is shown, then the page leaves for home.
        presenter.page?.showNoInternetError(chargeResult)
        presenter.page?.showFailureAndGoHome()
      }
    }
  }
}
