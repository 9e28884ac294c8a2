/*
 * Hosts the AI agent chat in a WebView and provides the pieces the presenter wires into it: a
 * JavaScript bridge that forwards page messages, a WebView client that keeps in-domain navigation
 * inside the view and sends other URLs to an external chooser, and the loading, error and content
 * states. Attaching to the window wires the nav bar and retry button, then calls
 * presenter.onAttach, which starts the token fetch and later configures the WebView. Detaching
 * unsubscribes the presenter before the view goes to the leak watcher. State is shared both ways:
 * the presenter keeps this page and reads binding directly.
 */
package com.eldarix.chatbot.aiagent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.chatbot.exit.IdResources
import app.chatbot.exit.StringResources
import app.chatbot.views.AIAgentChatbotViews
import app.core.StringResolver
import app.core.startActivityIfResolvable
import app.valviro.di.PathProvider
import app.ui.FlowHost
import navigation3.NavigationHost
import navigation3.Dismissible
import com.squareup.leakcanary.RefWatcher
import org.json.JSONObject

class AIAgentChatbotPage(
    context: Context,
    attrs: AttributeSet,
    private val presenter: AIAgentChatbotPresenter,

    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val stringGetter: StringResolver
) : LinearLayout(context, attrs), AIAgentChatbotPresenter.AIAgentChatbotView, Dismissible, FlowHost {


    /**
     * Views are looked up on first read, so this must not be read before the layout is inflated.
     * NONE skips locking, so every read must come from one thread, which is why bridge callbacks
     * reach views only through the main looper.
     */
    val binding: AIAgentChatbotViews by lazy(LazyThreadSafetyMode.NONE) {
        AIAgentChatbotViews(
            this,
            findViewById(IdResources.aiAgentNavBar),
            findViewById(IdResources.errorContainer),
            findViewById(IdResources.errorTitle),
            findViewById(IdResources.loadingContainer),
            findViewById(IdResources.retryButton),
            findViewById(IdResources.webview),
        )
    }

    val path: AIAgentChatbotPath by lazy(LazyThreadSafetyMode.NONE) {
        // The provided object is cast without a check, so anything other than an
        // AIAgentChatbotPath throws ClassCastException on first read, at the latest in
        // onAttachedToWindow.
        PathProvider(1, context)() as AIAgentChatbotPath
    }


    /**
     * Method called or triggered from the native js bridge
     */
    @SuppressLint("JavascriptInterface")
    inner class AIAgentJsBridge {

        @Suppress("unused") // Called from JavaScript
        @JavascriptInterface
        fun postMessage(message: String) {
            // This runs on a WebView background thread, not the main thread. The message must be a
            // JSON object with a string type; for example, {"type":"ERROR"} goes to handleMessage.
            // Malformed JSON, a missing type, or anything the presenter throws is caught and
            // tracked as an initiate failure, so it never reaches the WebView.
            try {
                val messageData = JSONObject(message)
                val messageType = messageData.getString("type")

                // The page's loaded message is the cue to send user metadata; every other type,
                // including unknown ones, goes to handleMessage.
                if (messageType == "DECAGON_LOADED") {
                    presenter.sendUserMetadata()
                } else {
                    presenter.handleMessage(messageData, messageType)
                }
            } catch (e: Exception) {
                trackingGateway.trackError(
                    AnalyticsEvent2.AI_AGENT_DECAGON_INITIATE_FAILURE,
                    throwable = e
                )
            }
        }
    }

    /**
     * Overrides the Webclient to handle external links
     */
    inner class AIAgentWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()

            // A URL counts as external when its host is neither the chat domain nor one of its
            // subdomains. A URL with no host, such as mailto: or tel:, yields null and so opens
            // externally, and any parse exception also counts as external.
            val isAttemptingExternalOpen = try {
                val host = Uri.parse(url).host?.lowercase()
                // Check if it's trying to open an app/url other than the Decagon web session
                !(host != null && (host == "decagon.ai" || host.endsWith(".decagon.ai")))
            } catch (e: Exception) {
                true
            }

            if (isAttemptingExternalOpen) {
                openExternalUrl(url)
            } else {
                // In-domain pages load here without the auth headers that the presenter sends on
                // the first load.
                view.loadUrl(url)
            }
            // Returning true in both branches stops the WebView from loading the URL on its own.
            return true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures replace the page with an error; failing sub-resources such
            // as images or scripts are ignored.
            if (request?.isForMainFrame == true) {
                presenter.onWebLoadError(error?.description?.toString() ?: stringGetter.get(StringResources.ai_agent_unknown_error))
            }
        }
    }

    /**
     * Attempts to open the externally triggered url
     */
    fun openExternalUrl(url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a view's context, which need not be
            // an Activity; the chooser adds the flag again for the same reason.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addCategory(Intent.CATEGORY_BROWSABLE)
                setPackage(null)
            }

            val chooser = Intent.createChooser(
                intent,
                stringGetter.get(StringResources.ai_agent_open_with_chooser)
            )
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            // A false result is tracked as an event. An exception while building or starting the
            // intent is tracked as an error instead.
            if (!context.startActivityIfResolvable(chooser)) {
                trackingGateway.trackEvent(AnalyticsEvent2.AI_AGENT_CHATBOT_OPEN_URL_ERROR)
            }
        } catch (e: Exception) {
            trackingGateway.trackError(
                AnalyticsEvent2.AI_AGENT_CHATBOT_OPEN_URL_ERROR,
                throwable = e
            )
        }
    }

    /** The tracker the download listener reports its failures to. */
    val errorTracker: CombinedAnalyticsTracker get() = trackingGateway

    /** The page's own download of a transcript: offers the url to any app that can open it. */
    fun downloadTranscript(url: String) = openExternalUrl(url)

    /**
     * In the error state only the error container is visible, with the message as its title. A
     * later setLoading call hides it again.
     */
    fun showError(error: String) {
        binding.frame.visibility = View.GONE
        binding.webView.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        binding.titleView.text = error
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.apply {
            navBar.setOnNavigationClick { onBackPressed() }
            navBar.setShowNavButton(true)
            // The error screen's retry button loads the chat again.
            button.setOnClickListener { presenter.loadChat() }
        }

        // This is called last so the retry button is wired before the first load. onAttach stores
        // this page before loadChat reads it.
        presenter.onAttach(path.source, this)
    }

    override fun onDetachedFromWindow() {
        // Unsubscribing first drops any pending token request, whose callbacks reference this
        // page, before the view is passed to the leak watcher.
        presenter.unsubscribe()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }


    override fun onBackPressed(): Boolean {
        // The back press is tracked first. The WebView then steps back through its history if it
        // has any; otherwise flowNavigation.canGoBack is called. Both branches return true, so the
        // press is always reported as consumed.
        presenter.onBackPressed()
        val handled = binding.webView.canGoBack()
        if (handled) {
            binding.webView.goBack()
        } else {
            flowNavigation.canGoBack(context)
        }
        return true
    }

    /**
     * Loading shows only the progress frame, and finished shows only the WebView. Both hide the
     * error container, so the state set by showError does not survive a reload.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.frame.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.webView.visibility = View.GONE
        } else {
            binding.frame.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        }
    }
}
