/*
 * Dialog option listener that, on click, asks the loans gateway to cancel the MCI and routes the
 * response, loading state and errors back to the barcode presenter.
 */
package app.loans.ui

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.BarcodePageView
import com.eldarix.loans.implementation.details.CancelResponseConsumer
import com.eldarix.loans.implementation.details.LoadingConsumer
import com.eldarix.loans.implementation.details.PageErrorConsumer
import io.reactivex.rxjava3.kotlin.plusAssign

class MciCancelDialogListener(
    private val page: BarcodePageView
) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    page.presenter.run {
      // Inside run, this is the presenter, so this.page is the presenter's page. The call runs on
      // io and delivers on main, and loading is cleared in doFinally on success or error. The
      // subscription joins disposables so it is disposed with the presenter's other subscriptions.
      disposables += loansGateway.cancelMci(
          this.page.mciAri
      ).subscribeOn(schedulers.io)
          .observeOn(schedulers.main)
          .doOnSubscribe(LoadingConsumer(this))
          .doFinally(LoanLoadingResetAction(this))
          .subscribe(
              CancelResponseConsumer(this), PageErrorConsumer(this)
          )
    }
  }
}
