package app.chatbot

import com.eldarix.chatbot.aiagent.AIAgentChatbotPresenter
import org.json.JSONObject

// Forwards a message to the chat web view's window.
class PostMessageRunnable(
    private val payload: JSONObject,
    private val pageHolder: AIAgentChatbotPresenter,
) : Runnable {
    override fun run() {
        // JSONObject's text form is a JS object literal, and the target origin limits delivery to
        // that origin.
        val jsCode = "window.postMessage($payload, \"https://decagon.ai\")"
        pageHolder.page.binding.webView.evaluateJavascript(jsCode, null)
    }
}
