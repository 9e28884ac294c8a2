/*
 * Dialog option that opens the deep link in key, using the stored context, and ignores the dialog
 * and tapped view.
 */
package app.dialog.options

import android.app.Dialog
import android.content.Context
import android.view.View
import app.core.IntentLauncher
import com.eldarix.dialogutils.DialogOptions

class ContextActionOptionListener(
    val context: Context, val key: String
) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        IntentLauncher.launchDeepLink(context, key)
    }
}
