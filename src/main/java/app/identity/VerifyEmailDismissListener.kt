package app.identity

import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPage

class VerifyEmailDismissListener(
    private val page: VerifyEmailLinkPage,
) : DialogOptions.OptionClickListener {
    /**
     * Both arguments are ignored; only the presenter's onDismissClicked is called.
     */
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        page.presenter.onDismissClicked()
    }
}
