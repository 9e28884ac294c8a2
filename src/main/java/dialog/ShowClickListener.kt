package dialog

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions

/**
 * Simple wrapper class to forward show button to callbacks
 */
class ShowClickListener(
    private val owner: OptionDialog,
    private val option: OptionDialog
) : DialogOptions.OptionClickListener {
  /**
   * Passes option, not owner, to onShow; the clicked dialog and view are ignored.
   */
  override fun onOptionClick(dialog: Dialog, optionView: View) {
    owner.callbacks.onShow(option)
  }
}
