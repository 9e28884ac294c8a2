/*
 * Shows the exit dialog for a live chat, with analytics tracked around it. It first tracks the
 * back-button event, then builds a dialog with two options: end the chat or minimize it. Each
 * option tracks its own event, dismisses the dialog and calls onMinimizeModal. Only the end option
 * also asks the live chat manager to send the end message. After show(), it tracks a page view for
 * the modal. Each event's metadata comes from chatMetadata and is read again at every call. When
 * there is no escalation, the metadata uses "unknown" for the conversation ari. When the stored
 * user has no pcId, it uses an empty string.
 */
package app.chatbot.exit

import app.analytics.eliza.ElizaMessagingAnalytics
import app.analytics.eliza.LiveChatManager
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import android.content.Context
import com.eldarix.chatbot.envelope.LiveChatMetadata
import com.eldarix.dialogutils.DialogOptions.DialogHelper
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.dialogutils.DialogOptions.OptionClickListener
import app.analytics.eliza.sendEndMessageAsUser
import kotlinx.coroutines.launch

fun LiveChatExitDialog(
    context: Context,
    dialogManager: DialogCallbacks,
    trackingGateway: CombinedAnalyticsTracker,
    liveChatCoordinator: LiveChatManager,
    onMinimizeModal: () -> Unit,
) {
    val myPage = ElizaMessagingAnalytics.elizaPage

    trackingGateway.trackEvent(
        eventName = "eliza_sf_messaging_live_chat_back_button",
        page = myPage,
        metadata = chatMetadata(liveChatCoordinator),
    )

    val exitModal = DialogHelper
        .createBuilder(context, dialogManager).apply {
        // With cancelable off, the two options are the way out of the dialog, so each of them must
        // call onMinimizeModal itself.
        cancelable = false
        setTitleResource(R.string.live_chat_modal_title)
        setMessageResource(R.string.live_chat_modal_message)
        addOptions(
            // first setting the end chat modal
            DialogOption(
                textResource = R.string.live_chat_modal_end_chat,
                type = DialogOption.OptionType.NEGATIVE,
                dialogOptionClickListener = OptionClickListener { dialog, _ ->
                    trackingGateway.trackEvent(
                        eventName = "eliza_sf_messaging_live_chat_exit_modal_end_button",
                        page = ElizaMessagingAnalytics.elizaPage,
                        metadata = chatMetadata(liveChatCoordinator)
                    )
                    // End the session
                    liveChatCoordinator.coroutineScope.launch {
                        // The end message is sent in the manager's coroutine scope, so the dismiss
                        // and onMinimizeModal below run at once, without waiting for it to finish.
                        liveChatCoordinator.sendEndMessageAsUser()
                    }
                    dialog.dismiss()
                    onMinimizeModal()
                },
                dismissOnClick = true,
            ),
            DialogOption(
                textResource = R.string.live_chat_modal_minimize_chat,
                type = DialogOption.OptionType.POSITIVE_TRANSPARENT,
                dialogOptionClickListener = OptionClickListener { dialog, _ ->
                    trackingGateway.trackEvent(
                        eventName = "eliza_sf_messaging_live_chat_exit_modal_cancel_button",
                        page = ElizaMessagingAnalytics.elizaPage,
                        metadata = chatMetadata(liveChatCoordinator)
                    )
                    dialog.dismiss()
                    onMinimizeModal()
                },
                dismissOnClick = true,
            ),
        )
        }
        .create()
    exitModal.show()

    // The modal's page view is tracked only after show(), so it always comes after the back-button
    // event above.
    trackingGateway.trackPage(
        name = "eliza_sf_messaging_live_chat_exit_modal",
        page = myPage,
        metadata = chatMetadata(liveChatCoordinator),
    )
}

/** The chat's event metadata: the escalation's conversation ari and the stored chat conversation. */
private fun chatMetadata(liveChatCoordinator: LiveChatManager) = LiveChatMetadata(
    liveChatCoordinator.escalation?.conversationAri ?: "unknown",
    liveChatCoordinator.storedUser.pcId ?: "",
)
