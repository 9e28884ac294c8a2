/*
 * Holds the security store and tracker of the edit passcode page and shows the dialog that
 * confirms turning the passcode off.
 */
package actions

import analytics.CombinedAnalyticsTracker
import app.storage2.DeviceSessionStore
import app.resources8.StringIds
import app.user2.User2
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.passcode.EditPasscodePage
import dialogs.DialogPresenter

class EditPasscodeState(
  val applicationSecurity: DeviceSessionStore,
  val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * Nullable: while no page is attached, disableEditPasscode returns without showing anything.
   */
  var editPasscodePage: EditPasscodePage? = null

  /** Asks before turning the passcode off; its Disable option does it (DisablePasscodeListener). */
  fun disableEditPasscode(user: User2) {
    val page = editPasscodePage ?: return
    val builder = DialogOptions.createBuilder(page.context, page.dialogManager)
    builder.setTitleResource(PasscodeStringIds.disable_passcode)
    builder.setMessageResource(PasscodeStringIds.disable_passcode_message)
    // Shows two options: a negative Disable option whose listener receives the page, and the
    // standard cancel option.
    DialogPresenter.show(
      builder,
      DialogOptions.DialogOption(
        StringIds.disable, null, DialogOptions.DialogOption.OptionType.NEGATIVE,
        PasscodeViewIds.disable_passcode_dialog_option, DisablePasscodeListener(page), true,
      ),
      DialogOptions.CANCEL_OPTION,
    )
  }
}
