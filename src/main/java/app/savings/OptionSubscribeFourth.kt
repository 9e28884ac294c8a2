/*
 * Dialog option handler that, on a tap, fetches the presenter for the page and loads contact
 * options from its FAQ path provider through subscribeWithLoading.
 */
package app.savings

import app.help.HelpCenterComponent

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import io.reactivex.rxjava3.kotlin.plusAssign

class OptionSubscribeFourth(
  private val page: SavingsSelectInstrumentPage,
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(dialog: Dialog, optionView: View) {
    val savingsSelectInstrumentPresenter = SavingsSelectInstrumentPage.getPresenterForPage(page)
    // Storing the subscription in the presenter's disposables ties its disposal to the presenter's
    // other subscriptions.
    savingsSelectInstrumentPresenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
      savingsSelectInstrumentPresenter,
      savingsSelectInstrumentPresenter.faqPathProvider.loadContactOptions()
    )
  }
}
