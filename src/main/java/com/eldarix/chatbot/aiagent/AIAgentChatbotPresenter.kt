/*
 * Drives the chat page. On attach it fetches conversation tokens off the UI thread, then
 * configures the page's WebView and loads the chat URL with signed auth headers. The page's
 * JavaScript bridge calls handleMessage and sendUserMetadata from a WebView thread, so work on
 * views is posted to the main looper. Tokens from the last successful fetch are kept so the
 * metadata sent after the page loads can carry their two JWTs. page must be set by onAttach before
 * loadChat runs, and unsubscribe ends pending work.
 */
package com.eldarix.chatbot.aiagent

import agent.AgentDependencies
import agent.ErrorSingleMapper
import agent.InitiateFailureReporter
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.chatbot.ChatbotDownloadListener
import app.chatbot.PostMessageRunnable
import app.chatbot.exit.StringResources
import app.chatbot3.EnvelopeTab
import app.core.StringResolver
import app.ui.ListView
import app.user2.User2
import com.eldarix.chatbot.aiagent.network.model.AIAgentConversationResponse
import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject

class AIAgentChatbotPresenter(
    private val storedUser: User2,
    private val trackingGateway: CombinedAnalyticsTracker,

    private val fetchAIAgentTokensUseCase: AgentDependencies,
    private val stringGetter: StringResolver
) {

    /**
     * Holds the token subscription. Once unsubscribe disposes it, anything added later is disposed
     * at once, so a retry after detach delivers nothing.
     */
    private val disposables = CompositeDisposable()

    lateinit var page: AIAgentChatbotPage
    private var started = false
    /**
     * Set on each successful fetch and read by sendUserMetadata; it stays null until the first
     * success.
     */
    private var conversationResponse: AIAgentConversationResponse? = null

    fun onAttach(source: EnvelopeTab, page: AIAgentChatbotPage) {
        this.page = page
        trackingGateway.trackEvent(AnalyticsEvent2.AI_AGENT_CHATBOT_INITIATE)
        loadChat()
    }

    fun onBackPressed() {
        trackingGateway.trackEvent(AnalyticsEvent2.AI_AGENT_CHATBOT_BACK)
    }

    fun unsubscribe() {
        disposables.dispose()
    }

    /**
     * Loading the base JS bridge for the Decagon WebView
     */
    fun loadChat() {
        page.setLoading(true)
        // The try catches exceptions thrown while building the chain, such as a synchronous throw
        // from fetchConversationTokens. Those are tracked and turned into Single.error, so the
        // same error callback below shows a message.
        val tokens: Single<AIAgentConversationResponse> = try {
            fetchAIAgentTokensUseCase.repository.fetchConversationTokens()
                .doOnError(InitiateFailureReporter(fetchAIAgentTokensUseCase))
                .onErrorResumeNext(ErrorSingleMapper)
                .subscribeOn(fetchAIAgentTokensUseCase.ioScheduler)
                .observeOn(fetchAIAgentTokensUseCase.uiScheduler)
        } catch (e: Exception) {
            fetchAIAgentTokensUseCase.trackingGateway.trackError(
                AnalyticsEvent2.AI_AGENT_DECAGON_INITIATE_FAILURE,
                throwable = e
            )
            Single.error(e)
        }
        // Because of observeOn, both callbacks run on the UI scheduler and can touch views
        // directly.
        disposables += tokens
            .subscribe(
                { response ->
                    page.setLoading(false)
                    conversationResponse = response

                    // A missing user id falls back to a resolved anonymous label, so the URL
                    // always carries a userId value.
                    val userId = storedUser.id ?: stringGetter.get(StringResources.ai_agent_anonymous_user)
                    val url = "https://decagon.ai/mobile/examplepay?userId=$userId"

                    // The signature and epoch from the token response go only with this first
                    // load; later in-domain navigation in the WebView client sends no headers.
                    val authHeaders = mutableMapOf(
                        "X-DECAGON-AUTH-SIGNATURE" to response.vendorAuthToken,
                        "X-DECAGON-AUTH-EPOCH" to response.epoch.toString()
                    )
                    // JavaScript must be enabled for the page to call the bridge. The interface is
                    // registered before loadUrl because injected objects appear only in pages
                    // loaded after registration.
                    page.binding.webView.apply {
                        settings.javaScriptEnabled = true
                        webViewClient = page.AIAgentWebViewClient()
                        addJavascriptInterface(page.AIAgentJsBridge(), "decagonAndroidListener")
                        setDownloadListener(ChatbotDownloadListener(page))
                        loadUrl(url, authHeaders)
                    }
                },
                { error ->
                    page.setLoading(false)
                    // No network gives UnknownHostException and the no-internet message. A stalled
                    // request gives SocketTimeoutException and the timeout message. Any other
                    // error shows the generic unable-to-load message.
                    val errorMessage = when (error) {
                        is UnknownHostException -> stringGetter.get(StringResources.ai_agent_no_internet_connection)
                        is SocketTimeoutException -> stringGetter.get(StringResources.ai_agent_connection_timeout)
                        else -> stringGetter.get(StringResources.ai_agent_unable_to_load_chatbot)
                    }
                    page.showError(errorMessage)
                }
            )
    }

    /**
     * Handles the events from the native JS Bridge
     */
    fun handleMessage(messageData: JSONObject, messageType: String) {
        // Only ERROR is acted on; other types are ignored. showError is posted to the main looper
        // because this runs on the bridge thread.
        when (messageType) {
            "ERROR" -> {
                // Catch all error
                trackingGateway.trackError(AnalyticsEvent2.AI_AGENT_CHATBOT_DECAGON_ERROR_MESSAGE)
                Handler(Looper.getMainLooper()).post {
                    page.showError(stringGetter.get(StringResources.ai_agent_unable_to_load_chat_interface_generic))
                }
            }
        }
    }

    fun sendUserMetadata() {
        started = true
        // Missing user fields are sent as empty strings. The redacted list names the two JWT keys
        // added below, which are present only after a successful token fetch.
        val userMetadata = mutableMapOf<String, Any?>(
            "decagon_redacted_fields" to arrayOf("affirm_auth_jwt", "miaw_user_auth_jwt"),
            "email" to (storedUser.email ?: ""),
            "firstName" to (storedUser.firstName ?: ""),
            "lastName" to (storedUser.lastName ?: ""),
            "city" to (storedUser.city ?: ""),
            "state" to (storedUser.state ?: ""),
            "street" to (storedUser.street ?: ""),
            "postalCode" to (storedUser.postalCode ?: ""),
            "countryCode" to (storedUser.countryCode ?: ""),
            "phoneNumber" to (storedUser.phoneNumber ?: ""),
            "source" to "mobile",
            "userId" to (storedUser.id ?: "")
        )

        conversationResponse?.let {
            userMetadata["affirm_auth_jwt"] = it.affirmAuthJwt
            userMetadata["miaw_user_auth_jwt"] = it.miawUserAuthJwt
        }

        // JSONObject wraps the nested map as a JSON object and the redacted-field array as a JSON
        // array.
        val payload = JSONObject(mapOf("metadata" to userMetadata))

        if (started){
            // The post goes to the main looper because this call arrives on the bridge thread. The
            // runnable receives the payload and this presenter.
            Handler(Looper.getMainLooper()).post(PostMessageRunnable(payload, this))
        }
    }

    /* Methods called directly from the View */

    fun onWebLoadError(error: String) {
        // For main-frame WebView failures this shows the fixed interface-load message.
        page.showError(stringGetter.get(StringResources.ai_agent_unable_to_load_chat_interface))
    }


    /**
     * The page implements this; setLoading switches between the progress frame and the WebView.
     */
    interface AIAgentChatbotView : ListView {
        fun setLoading(isLoading: Boolean)
    }
}
