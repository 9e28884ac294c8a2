/*
 * Dialog option listener whose click only dismisses the dialog it was pressed in, with no other
 * effect.
 */
package com.eldarix.persistentpan.implementation

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions as AffirmDialog

class DismissDialogListener : AffirmDialog.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        dialog.dismiss()
    }
}
