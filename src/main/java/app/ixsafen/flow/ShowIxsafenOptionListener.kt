/*
 * Dialog option listener that asks the page's presenter to retry on any option click; the dialog
 * and view are ignored.
 */
package app.ixsafen.flow

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.ixsafen.implementation.ShowIxsafenPage

class ShowIxsafenOptionListener(private val page: ShowIxsafenPage) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    ShowIxsafenPage.getPresenter(page).onRetry()
  }
}
