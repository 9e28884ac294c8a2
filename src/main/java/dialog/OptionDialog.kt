package dialog

import android.app.AlertDialog
import android.content.Context
import app.bottomsheet.DialogCallbacks

/**
 * Holds the currently shown option dialog together with the callbacks for its options.
 */
class OptionDialog(
    val context: Context,
    val dialogManager: DialogCallbacks,
    val callbacks: OptionDialogListener
) {

  /**
   * Null when no dialog is held; dismiss() always resets it to null.
   */
  var dialog: AlertDialog? = null

  interface OptionDialogListener {
    fun onSelect(optionDialog: OptionDialog)
    fun onCancel(optionDialog: OptionDialog)
    fun onEdit(optionDialog: OptionDialog)
    fun onShow(optionDialog: OptionDialog)
    fun onRemove(optionDialog: OptionDialog)
    fun onContinue(optionDialog: OptionDialog)
  }

  /**
   * Dismisses the dialog if it is showing and clears it.
   */
  fun dismiss() {
    dialog?.let {
      if (it.isShowing) {
        it.dismiss()
      }
    }
    // Cleared even when the dialog was not showing, so a repeated dismiss() does nothing.
    dialog = null
  }
}
