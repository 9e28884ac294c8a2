/*
 * Handles web view download requests by starting an ACTION_VIEW intent for the URL through the
 * page's context. If that throws, the error is tracked and the page's downloadTranscript is tried
 * instead. A failure there is tracked under the same event, so no exception leaves the callback.
 */
package app.chatbot

import analytics.events5.AnalyticsEvent2
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.eldarix.chatbot.aiagent.AIAgentChatbotPage

// Opens a download in an external app, falling back to the page's own download when that fails.
class ChatbotDownloadListener(
    private val chatbotPage: AIAgentChatbotPage,
) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // This flag lets startActivity work even when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // With a null or empty mimetype the intent carries only the URI.
            if (!mimetype.isNullOrEmpty()) {
                // setType alone would clear the data URI
                intent.setDataAndType(intent.data, mimetype)
            }
            chatbotPage.context.startActivity(intent)
        } catch (e: Exception) {
            chatbotPage.errorTracker.trackError(AnalyticsEvent2.AI_AGENT_CHATBOT_TRANSCRIPT_DOWNLOAD_ERROR, throwable = e)
            try {
                chatbotPage.downloadTranscript(url)
            } catch (e1: Exception) {
                chatbotPage.errorTracker.trackError(AnalyticsEvent2.AI_AGENT_CHATBOT_TRANSCRIPT_DOWNLOAD_ERROR, throwable = e1)
            }
        }
    }
}
