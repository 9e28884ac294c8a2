/*
 * When the user confirms the cancel option in the dialog, logs the confirmation and cancels the
 * virtual card through the presenter of the given page.
 */
package app.loans.ui

import android.app.Dialog
import android.view.View
import analytics.events5.AnalyticsEvent2
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.CancelLoanErrorConsumer
import com.eldarix.loans.implementation.details.CancelLoanResponseConsumer
import com.eldarix.loans.implementation.details.LoanDetailPage
import com.eldarix.loans.implementation.details.ShowCancelLoadingConsumer
import com.eldarix.loans.network.purchaseManagement.CancelVirtualCardData
import io.reactivex.rxjava3.kotlin.plusAssign

class CancelVirtualCardListener(
  private val page: LoanDetailPage,
  private val data: CancelVirtualCardData,
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(
    dialog: Dialog,
    optionView: View,
  ) {
    val presenter = page.presenter
    presenter.trackingGateway.logEventDefaults(AnalyticsEvent2.CANCEL_UNUSED_CARD_CONFIRMED)
    // The cancel call runs on the io scheduler and delivers on the main scheduler; the loading
    // consumer fires on subscribe, success and error go to separate consumers, and the
    // subscription joins the presenter's disposables so it is disposed with them.
    presenter.disposables += presenter.cardGateway
      .cancelCard(data.cardAri)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .doOnSubscribe(ShowCancelLoadingConsumer(presenter))
      .subscribe(
        CancelLoanResponseConsumer(presenter),
        CancelLoanErrorConsumer(presenter),
      )
  }
}
