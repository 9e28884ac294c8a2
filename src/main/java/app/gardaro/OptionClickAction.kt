/*
 * Dialog option listener that ignores the dialog and the clicked view and just invokes the wrapped
 * DelegatingFunction0.
 */
package app.gardaro

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions

class OptionClickAction(private val onConfirm: DelegatingFunction0) : DialogOptions.OptionClickListener {
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    onConfirm()
  }
}
