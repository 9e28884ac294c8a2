/*
 * Routes a caseId to one of four actions on the same untyped target: open the disable-passcode
 * confirmation dialog, open the privacy page, send a dismissal event, or report a list's size.
 * Each branch casts target to the type it needs, so a target of the wrong type for its caseId
 * fails with ClassCastException.
 */
package actions

import app.resources8.StringIds
import app.ui.FlowHost
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.identity.shared.pages.compose.SharedPageContract
import com.eldarix.passcode.EditPasscodePage
import com.eldarix.settings.OtherSettingsPage
import dialogs.DialogPresenter
import events.UiEventHandler
import navigation3.NavigationMode
import app.web.nav.DetailRequest
import kotlinx.collections.immutable.ImmutableList

// Runs one of several small actions, chosen by caseId, against target.
class DispatchAction(
    val target: Any?,
    val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Cases 0 to 2 return Unit after their side effect; any other caseId, negative ones
        // included, treats target as a list and returns its size as an Int.
        return when (caseId) {
            0 -> {
                val page = target as EditPasscodePage
                val builder = DialogOptions.DialogHelper.createBuilder(
                    page.context,
                    page.dialogManager
                )
                builder.setTitleResource(
                    PasscodeStringIds.disable_passcode
                )
                builder.setMessageResource(
                    PasscodeStringIds.disable_passcode_message
                )
                // Offers a negative Disable option whose click runs DisablePasscodeListener, which
                // updates the passcode store, tracks the event, shows a toast, goes back and turns
                // off biometric sign-in, plus the shared cancel option.
                DialogPresenter.setOptions(
                    builder, arrayOf(
                        DialogOptions.DialogOption2(
                            StringIds.disable,
                            null,
                            DialogOptions.DialogOption2.Type.NEGATIVE,
                            PasscodeIds.disable_passcode_dialog_option,
                            DisablePasscodeListener(page),
                            true
                        ), DialogOptions.CANCEL_OPTION
                    )
                )
                Unit
            }

            1 -> {
                val page = target as OtherSettingsPage
                FlowHost.FlowHostUtil.navigateWithUpdate(
                    page,
                    DetailRequest.Factory.create(
                        page.webPathProvider,
                        page.privacyUrl,
                        false,
                        null,
                        126
                    ),
                    NavigationMode.APPEND
                )
                Unit
            }

            2 -> {
                (target as UiEventHandler<Any>).onEvent(SharedPageContract.PageEvent.Dismissed)
                Unit
            }

            else -> (target as ImmutableList<*>).size
        }
    }
}
