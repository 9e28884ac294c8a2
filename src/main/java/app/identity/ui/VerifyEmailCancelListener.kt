/*
 * Dialog option listener that calls cancel on the verify email page's presenter, ignoring which
 * dialog and view were clicked.
 */
package app.identity.ui

import android.app.Dialog
import android.view.View
import com.eldarix.auth.implementation.identity.VerifyEmailPage
import com.eldarix.dialogutils.DialogOptions

internal class VerifyEmailCancelListener(val page: VerifyEmailPage) :
  DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    VerifyEmailPage.getPresenter(page).cancel()
  }
}
