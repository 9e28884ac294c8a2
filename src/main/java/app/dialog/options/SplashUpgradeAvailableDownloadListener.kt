/*
 * Dialog option that runs the splash page's upgrade-available download action on tap, ignoring the
 * dialog and view.
 */
package app.dialog.options

import android.app.Dialog
import android.view.View
import com.eldarix.android.splash.implementation.ui.SplashPage
import com.eldarix.dialogutils.DialogOptions

class SplashUpgradeAvailableDownloadListener(val action: SplashPage.UpgradeAvailableDownloadClick) :
    DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        action.invoke()
    }
}
