/*
 * Dialog option handler that, when tapped, gets the presenter for the page and asks it to update
 * the link token for the instrument supplied at construction.
 */
package app.savings

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage

class RemoveInstrumentConfirmOption(
  val page: SavingsSelectInstrumentPage,
  val instrument: SavingsInstrument
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(dialog: Dialog, optionView: View) {
    SavingsSelectInstrumentPage.getPresenterForPage(page).updateLinkTokenForInstrument(instrument)
  }
}
