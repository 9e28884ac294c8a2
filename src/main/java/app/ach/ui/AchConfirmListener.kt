/*
 * Handles the dialog's confirm option by sending the ACH creation request through the presenter's
 * payment API. The response is routed to the loading, result and error consumers, and the
 * subscription is kept in the presenter's disposables.
 */
package app.ach.ui

import analytics2.AnalyticsConstants
import android.app.Dialog
import android.view.View
import app.payment.InstrumentsCacheClearSubscriber
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.payment.network.request.AchCreationRequest

class AchConfirmListener(
  private val view: AddAchAccountView,
  private val request: AchCreationRequest,
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(
    dialog: Dialog,
    optionView: View,
  ) {
    val presenter = view.presenter

    val ach = request
    with(presenter) {
      val s = AddAchPresenter.successRateStandardName
      // Both success-rate metrics get a completion with isSuccessful true before the request is
      // subscribed; the consumers record the outcome later.
      performanceTracker.recordCompletion(
        s, isSuccessful = true,
      )
      performanceTracker.recordCompletion(
        AnalyticsConstants.successRateAddPaymentInstrument, isSuccessful = true,
      )
      // Loading turns on at subscription, and doFinally turns it off after success, error or
      // disposal.
      disposables.add(
        paymentGateway.paymentApiService.addAch(ach).doOnSubscribe(InstrumentsCacheClearSubscriber(paymentGateway))
          .subscribeOn(ioScheduler).observeOn(uiScheduler)
          .doOnSubscribe(LoadingStartConsumer(presenter)).doFinally { page.setLoading(false) }
          .subscribe(
            AchResponseConsumer(presenter),
            AchErrorConsumer(presenter),
          ),
      )
    }
  }
}
