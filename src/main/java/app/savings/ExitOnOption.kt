/*
 * Dialog option handler that, when tapped, makes the instrument selection page request a link
 * token; the dialog and the tapped view are ignored.
 */
package app.savings

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage

class ExitOnOption(
  val page: SavingsSelectInstrumentPage
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(dialog: Dialog, optionView: View) {
    page.requestLinkToken()
  }
}
