package actions

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.passcode.EditPasscodePage
import analytics.events5.AnalyticsEvent2

class DisablePasscodeListener(
  private val page: EditPasscodePage
) : DialogOptions.OptionClickListener {

  /**
   * Is invoked when the option is clicked.
   *
   * @param dialog the related dialog instance
   * @param optionView the view that was clicked on
   */
  override fun onOptionClick(
    dialog: Dialog,
    optionView: View
  ) {
    val presenter = page.presenter
    val passcodeStore = presenter.applicationSecurity
    // The disabled flag is set before the stored passcode is cleared, and tracking follows both.
    passcodeStore.setFlag(true)
    passcodeStore.resetSession()
    presenter.trackingGateway.track(AnalyticsEvent2.PASSCODE_DISABLED)
    val presenterPage = presenter.editPasscodePage
    // With no attached page the toast and back navigation are skipped, but the user flag is still
    // cleared.
    if (presenterPage != null) {
      Toast.makeText(presenterPage.context, PasscodeStringIds.disable_passcode_success, Toast.LENGTH_SHORT).show()
      presenterPage.flowNavigation.goBack(presenterPage.context)
    }
    // Biometric sign-in stands on the passcode, so it goes with it.
    page.user.setBiometricEnabled(false)
  }
}
