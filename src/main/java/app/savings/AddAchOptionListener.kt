/*
 * Dialog option handler that, when tapped, makes the instrument selection page navigate to its
 * settings add-ACH path using NavigationMode.APPEND.
 */
package app.savings

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage
import navigation3.NavigationMode

class AddAchOptionListener(
  private val page: SavingsSelectInstrumentPage
) : DialogOptions.OptionClickListener {

  override fun onOptionClick(dialog: Dialog, optionView: View) {
    page.navigateWithUpdate(page.settingsPathProvider.addAchPath(), NavigationMode.APPEND)
  }
}
