/*
 * Reports a single impression of the chatbot floating button, tagged with the current chatbot tab,
 * on the next global layout pass.
 */
package app.telretix

import android.view.ViewTreeObserver
import com.eldarix.chatbot.envelope.ChatbotButtonMetadata
import com.eldarix.tabs.implementation.IATabbedHomePage

internal class ChatbotFloatingButtonLayoutListener(private val homePage: IATabbedHomePage) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        homePage.trackingGateway.trackImpression(
            "eliza_chatbot_floating_button",
            metadata = ChatbotButtonMetadata(homePage.currentChatbotTab())
        )
        // Unregisters itself after the first pass, so later layouts do not report the impression
        // again.
        homePage.binding.chatButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
