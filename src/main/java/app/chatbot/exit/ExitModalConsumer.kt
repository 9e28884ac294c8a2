/*
 * Ignores the emitted value. It runs onShowExitModal first, then shows the live chat exit dialog
 * using the host's dialog manager, tracker and live chat manager, with onCloseExitModal as the
 * dialog's minimize action.
 */
package app.chatbot.exit

import android.app.Activity
import io.reactivex.rxjava3.functions.Consumer

internal class ExitModalConsumer(
    private val onShowExitModal: () -> Unit,
    private val activity: Activity,
    private val chatbotHost: ChatbotHost,
    private val onCloseExitModal: () -> Unit,
) : Consumer<Any> {
    override fun accept(t: Any) {
        onShowExitModal.invoke()
        LiveChatExitDialog(
            context = activity,
            dialogManager = chatbotHost.dialogManager,
            trackingGateway = chatbotHost.trackingGateway,
            liveChatCoordinator = chatbotHost.liveChatCoordinator,
            onMinimizeModal = onCloseExitModal
        )
    }
}
