package dialog

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions

/**
 * Simple wrapper class to forward remove button to callbacks
 */
class RemoveClickListener(
    private val owner: OptionDialog,
    private val option: OptionDialog
) : DialogOptions.OptionClickListener {
  /**
   * Passes option, not owner, to onRemove; the clicked dialog and view are ignored.
   */
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    owner.callbacks.onRemove(option)
  }
}
