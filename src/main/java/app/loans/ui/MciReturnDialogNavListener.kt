/*
 * Dialog option listener that navigates back from the MCI make-return page using the page's own
 * flow navigation and context; the dialog and view go unused.
 */
package app.loans.ui

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage

internal class MciReturnDialogNavListener(
    private val page: MciLoanMakeReturnPage
) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    page.flowNavigation.navigateBack(page.context)
  }
}
