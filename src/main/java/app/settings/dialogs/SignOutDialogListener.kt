/*
 * Dialog option handler that, when tapped, logs the sign-out analytics event through the
 * presenter's tracking gateway and then asks the presenter's page to log out; a null page only
 * logs the event.
 */
package app.settings.dialogs

import analytics.events5.AnalyticsEvent2
import android.app.Dialog
import android.view.View
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.settings.apprefresh.SignInOptionsPage

class SignOutDialogListener internal constructor(
    private val signInOptionsPage: SignInOptionsPage
) : DialogOptions.OptionClickListener {
    override fun onOptionClick(dialog: Dialog, optionView: View) {
        with(signInOptionsPage.presenter) {
            trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_SIGN_OUT_TAPPED)
            page?.logout()
        }
    }
}
