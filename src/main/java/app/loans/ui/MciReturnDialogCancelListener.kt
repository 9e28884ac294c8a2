/*
 * Dialog option listener that reloads the return information through the page's presenter when its
 * option is clicked; the dialog and view arguments are not used.
 */
package app.loans.ui

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage

internal class MciReturnDialogCancelListener(
    private val page: MciLoanMakeReturnPage
) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    page.presenter.loadReturnInfo()
  }
}
