package dialog

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions

/**
 * Simple wrapper class to forward continue button to callbacks
 */
class ContinueClickListener(
    private val owner: OptionDialog,
    private val option: OptionDialog
) : DialogOptions.OptionClickListener {
  /**
   * Passes option, not owner, to onContinue; the clicked dialog and view are ignored.
   */
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    owner.callbacks.onContinue(option)
  }
}
