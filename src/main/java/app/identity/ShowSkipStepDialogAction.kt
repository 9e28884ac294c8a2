/*
 * On an error, builds a non-cancelable dialog on the verify email page with a warning illustration
 * and two options. Try again is the positive option and continue verification is the neutral one.
 * Each option's listener is bound to the page. The dialog is stored in the page's errorDialog
 * before show(). The throwable itself is never read.
 */
package app.identity

import app.resources8.StringIds
import app.resources4.ResourceIds
import app.identity.flow.StringResources
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter

class ShowSkipStepDialogAction(
    private val state: VerifyEmailLinkPresenter,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        with(state.page) {
            val dialog = DialogOptions.createBuilder(context, dialogManager).apply {
                setTitleResource(StringIds.error)
                setMessageResource(StringResources.verify_email_error_skip_msg)
                setIllustration(
                    ResourceIds.icon_warning,
                    ResourceIds.icon_content_critical_theme,
                )
                // Not cancelable, so the dialog only closes through one of the two options.
                cancelable = false
                addOptions(
                    DialogOptions.DialogOption(
                        StringResources.verify_email_skip_try_again,
                        DialogOptions.DialogOption.OptionType.POSITIVE,
                        SkipStepTryAgainListener(this@with),
                    ),
                    DialogOptions.DialogOption(
                        StringResources.verify_email_continue_verification,
                        DialogOptions.DialogOption.OptionType.NEUTRAL,
                        ContinueVerificationListener(this@with),
                    ),
                )
            }.create()
            errorDialog = dialog
            dialog.show()
        }
    }
}
