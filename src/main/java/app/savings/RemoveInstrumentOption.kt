/*
 * Dialog option handler that, on a tap, fetches the page's presenter and requests a link token
 * update for the instrument passed to the constructor.
 */
package app.savings

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.savings.api.network.models.SavingsInstrument
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage

class RemoveInstrumentOption(
  val page: SavingsSelectInstrumentPage,
  val instrument: SavingsInstrument
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(dialog: Dialog, optionView: View) {
    SavingsSelectInstrumentPage.getPresenterForPage(page).updateLinkTokenForInstrument(instrument)
  }
}
