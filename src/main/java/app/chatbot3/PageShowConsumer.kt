package app.chatbot3

import android.view.View
import app.chatbot.exit.LiveChatExitDialog
import com.eldarix.chatbot.envelope.ChatbotEnvelopeController
import io.reactivex.rxjava3.functions.Consumer
import permissions.ActivityResult

/**
 * Shows the page content when an activity result arrives and hands the page over to [LiveChatExitDialog]
 */
class PageShowConsumer(private val state: ChatbotEnvelopeController) : Consumer<ActivityResult> {
  override fun accept(result: ActivityResult) {
    val page = state.page
    // Content is shown and loading hidden before the exit dialog appears.
    page.binding.envelopeView.visibility = View.VISIBLE
    page.binding.rootView.visibility = View.GONE
    val context = page.context
    // Choosing to keep going ends the flow through the page.
    val onKeepGoing = {
      page.onFlowEnded()
    }
    LiveChatExitDialog(context, page.dialogManager, page.trackingGateway, page.liveChatCoordinator, onKeepGoing)
  }
}
