/*
 * When the user confirms the refund option in the dialog, logs the confirmation and asks for a
 * refund of the card's unused credit on the presenter's current loan.
 */
package app.loans.ui

import android.app.Dialog
import android.view.View
import analytics.events5.AnalyticsEvent2
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.LoanDetailPage
import com.eldarix.loans.implementation.details.RefundErrorConsumer
import com.eldarix.loans.implementation.details.RefundResponseConsumer
import com.eldarix.loans.implementation.details.ShowRefundLoadingConsumer
import com.eldarix.loans.network.loan.models.RefundAmountData
import com.eldarix.loans.network.purchaseManagement.RefundVirtualCardData
import io.reactivex.rxjava3.kotlin.plusAssign

class RefundVirtualCardListener(
  private val page: LoanDetailPage,
  private val data: RefundVirtualCardData,
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(
    dialog: Dialog,
    optionView: View,
  ) {
    val presenter = page.presenter
    presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.REFUND_UNUSED_FUNDS_CONFIRMED)
    // The amount comes from the dialog data's card credit amount and the loan from the presenter;
    // the request runs on the io scheduler and delivers on main, the loading consumer fires on
    // subscribe, and the subscription joins the presenter's disposables.
    presenter.disposables += presenter.loansInternalGateway
      .refundUnusedFunds(presenter.loanAri, RefundAmountData(data.cardCreditAmount))
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .doOnSubscribe(ShowRefundLoadingConsumer(presenter))
      .subscribe(
        RefundResponseConsumer(presenter),
        RefundErrorConsumer(presenter),
      )
  }
}
