/*
 * Dialog option that runs the splash page's internet-retry action on tap, without using the dialog
 * or view.
 */
package app.dialog.options

import android.app.Dialog
import android.view.View
import com.eldarix.android.splash.implementation.ui.SplashPage
import com.eldarix.dialogutils.DialogOptions

class SplashInternetRetryListener(val action: SplashPage.InternetRetryClick) :
    DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        action.invoke()
    }
}
