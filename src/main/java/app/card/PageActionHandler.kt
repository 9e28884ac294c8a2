/*
 * Handles page callbacks for three owners chosen by kind. Kind 0 reacts to a Boolean on the card
 * tab, and kind 1 handles a PfResult for email link verification. Any other kind reports the
 * progress bar as seen on a limits page and tracks the given event name.
 */
package app.card

import app.design.R as DesignR
import app.identity.R as IdentityR
import app.identity.VerifyEmailDismissListener
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.tabs.NavTab
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.pelvofen.implementation.limits.ui.LimitsAction
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage
import com.eldarix.dialogutils.DialogOptions as DialogHelper
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter

public class PageActionHandler(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            // A null Boolean counts as false, so only true navigates to the first Debit+ home path
            // with history replaced, while false or null restarts the flow.
            0 -> when ((p1 as Boolean?) == true) {
                true -> ((target as CardTabPresenter).loadingState as CardPage).showItem(
                    (target as CardTabPresenter).homePathProvider.build(
                        NavTab.DEBIT_PLUS
                    ).first(),
                    NavigationMode.REPLACE_HISTORY
                )
                else -> ((target as CardTabPresenter).loadingState as CardPage).restartFlow()
            }
            1 -> {
                val result = p1 as PfResult
                // A message view effect is tracked as an expired link impression and shown as a
                // warning dialog whose single positive option resends the link. Every other result
                // goes to pfResultHandler.
                when (result is PfResult.PfEffect.MessageViewEffect) {
                    true -> {
                        (target as VerifyEmailLinkPresenter).trackingGateway.trackAction(
                            "email_link_expired_impressed"
                        )
                        val errorCopy = (result as PfResult.PfEffect.MessageViewEffect).body
                        (target as VerifyEmailLinkPresenter).page.run {
                            // The created dialog is stored in the page's dialog field before show
                            // is called, so the page keeps a reference to the open dialog.
                            DialogHelper.createBuilder(context, dialogManager).setCopy(errorCopy)
                                .setIllustration(drawableId = DesignR.attr.icon_warning, iconFillColorId = DesignR.attr.icon_content_accent_theme)
                                .addOptions(DialogHelper.DialogOption2(
                                    title = IdentityR.string.resend_email_link_capitalized, iconId = null,
                                    optionType = DialogHelper.DialogOption2.OptionType.POSITIVE,
                                    dismissListener = null, clickListener = VerifyEmailDismissListener(this),
                                    shouldDismissOnClick = true
                                ))
                                .create().also { dialog = it }.show()
                        }
                    }
                    else -> (target as VerifyEmailLinkPresenter).pfResultHandler.handle(result)
                }
            }
            else -> {
                // The progress bar seen action is emitted before the event name is tracked.
                val name = p1 as String
                (target as LimitsDetailsPage).pageUpdates.emit(LimitsAction.ProgressBarSeen)
                (target as LimitsDetailsPage).trackingGateway.trackEvent(name)
            }
        }
    }
}
