package dialogs

import android.app.Dialog
import app.bottomsheet.DialogCallbacks

/**
 * Holds the dialog the current page has built, so that a cancel (a page change, a dismiss
 * option) closes it.
 */
class DialogManager : DialogCallbacks {
    private var dialog: Dialog? = null

    override fun onConfigure(dialog: Dialog) {
        this.dialog = dialog
    }

    override fun onCancel() {
        dialog?.dismiss()
        dialog = null
    }
}
