package app.identity

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPage

class VerifyEmailDismissListener(
    private val page: VerifyEmailLinkPage,
) : DialogOptions.OptionClickListener {
    /**
     * The expired-link dialog's resend option: both arguments are ignored, and the presenter
     * resends the email link.
     */
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        page.presenter.resendEmail()
    }
}
