/*
 * Handles the refund dialog option by requesting a refund of the loan's unused VCN credit and
 * routing the outcome to consumers built from the presenter. The presenter supplies the tracking,
 * gateway, schedulers and disposables, while the listener itself holds only the page and the loan
 * summary.
 */
package app.loans.ui3

import android.app.Dialog
import android.view.View

import analytics.events5.AnalyticsEvent2

import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.LoansUnloadVcnPage
import com.eldarix.loans.network.api.response.Loan.LoanSummary
import com.eldarix.loans.network.loan.models.RefundAmountData

import io.reactivex.rxjava3.kotlin.addTo

/**
 * When a refund option is picked
 */
class UnloadVcnRefundListener(
  private val loansUnloadVcnPage: LoansUnloadVcnPage,
  private val loanSummary: LoanSummary
) : DialogOptions.OptionClickListener {

  /**
   * It confirms the refund
   */
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    // apply makes the presenter the receiver, so the unqualified members and every this passed to
    // the consumers refer to it.
    loansUnloadVcnPage.presenter.apply {
      // The event is logged before the VCN check, so it is sent even when the method then throws.
      trackingGateway.logEventDefaults(AnalyticsEvent2.REFUND_UNUSED_FUNDS_CONFIRMED)
      val vcnDetails = loanSummary.vcnDetails ?: throw IllegalStateException(
        "Cannot refund a non VCN loan."
      )
      // The refund amount is the card's full credit amount. A null cardCreditAmount throws at the
      // !! before any request is made.
      val refundAmountData = RefundAmountData(vcnDetails.cardCreditAmount!!)
      // The request runs on the io scheduler and delivers results on the main one. The loading
      // dialog is shown on subscribe, success goes to RefundResultConsumer with the summary, and
      // failure goes to ShowErrorDialogConsumer. The subscription is then added to the presenter's
      // disposables.
      loansInternalGateway.refundUnusedFunds(loanSummary.id, refundAmountData)
          .subscribeOn(schedulers.io)
          .observeOn(schedulers.main)
          .doOnSubscribe(ShowLoadingDialogConsumer(this))
          .subscribe(RefundResultConsumer(this, loanSummary), ShowErrorDialogConsumer(this))
          .addTo(disposables)
    }
  }
}
