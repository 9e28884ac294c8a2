/*
 * WebView subclass that runs the web experience and bridges it to native code. Its constructor
 * feeds the current user agent to asUserAgentString and installs EnvelopeWebViewClient and
 * EnvelopeWebChromeClient. The setters pass the experience, decor view, navigator, lifecycle
 * handler and permission callback to those clients and to WebEventHandler. WebEventHandler is
 * exposed to page script as postMessageAndroid once the view is attached. Load and error events
 * from the client are relayed to callbacks, and native-to-web messages go through fixed scripts
 * with Base64-encoded payloads.
 */
package com.eldarix.envelope_sdk.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.eldarix.envelope_sdk.EnvelopeConstants
import com.eldarix.envelope_sdk.EnvelopeResources
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.communication.MessageCodec
import com.eldarix.envelope_sdk.communication.WebEventHandler
import com.eldarix.envelope_sdk.lifecycle.EnvelopeLifecycleEvents
import com.eldarix.envelope_sdk.logging.Log
import com.eldarix.envelope_sdk.navigation.EnvelopeNavigator
import com.eldarix.envelope_sdk.options.EnvelopeSDKOption

/**
 * The core EnvelopeWebView running our front end experience. Renders in an Android [WebView].
 *
 * @constructor Creates an instance of [EnvelopeWebView]
 * @param context The context of the current scope [Context].
 * @param attrs The attributes provided by an XML layout [AttributeSet].
 */
class EnvelopeWebView (
    context: Context,
    attrs: AttributeSet,
) : WebView(
    context,
    attrs,
), EnvelopeLifecycleEvents,
    EnvelopeWebViewClient.EnvelopeWebViewClientCallbacks,
    MessageCodec {

    /**
     * Set by didMount, and nothing here resets it.
     */
    private var hasMounted = false
    private var decorView: View? = null
    /**
     * Stays null until setExperience runs, so the logging and the cache check read it null-safely.
     */
    private var experience: ExperienceType? = null

    private val eventHandler = WebEventHandler(context = context)
    /**
     * The client reports load state back through this view's override methods, which relay it to
     * callbacks.
     */
    private val envelopeWebViewClient = EnvelopeWebViewClient(callbacks = this)
    private val envelopeWebChromeClient = EnvelopeWebChromeClient()

    /**
     * Receives loading, error, no-internet and file chooser events. While it is null, those events
     * are dropped and onShowFileChooser returns false.
     */
    var callbacks: EnvelopeWebViewCallbacks? = null

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        setBackgroundColor(context.getColor(EnvelopeResources.color.background))

        // Grab the user agent and append the envelope value to it
        val currentUserAgent = settings.userAgentString
        // The current user agent is passed in so that the result builds on it. The non-null
        // assertion relies on settings returning a string.
        settings.userAgentString = EnvelopeConstants.asUserAgentString(
            userAgent = currentUserAgent!!,
            context = context,
        )

        // Permissions + Settings used by envelope
        settings.mediaPlaybackRequiresUserGesture = false
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        webViewClient = envelopeWebViewClient

        // Our web view will handle opening new pages.
        settings.setSupportMultipleWindows(true)
        // Multiple-window support is what lets new-window requests reach onCreateWindow in the
        // chrome client.
        webChromeClient = envelopeWebChromeClient
    }

    override fun didMount() {
        hasMounted = true
    }

    /**
     * Each client callback is passed on unchanged, and does nothing when callbacks is null.
     */
    override fun noInternetOnWebviewFirstLoad() {
        callbacks?.noInternetOnWebviewFirstLoad()
    }

    override fun errorLoadingEnvelopeView() {
        callbacks?.errorLoadingEnvelopeView()
    }

    override fun loadingEnvelopeView(loading: Boolean) {
        callbacks?.loadingEnvelopeView(loading)
    }

    /**
     * JavaScript, DOM storage and the postMessageAndroid bridge are set up on every attach. The
     * cache mode is recomputed here from the experience options, so setExperience needs to run
     * before attachment for its option to count.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        settings.javaScriptEnabled = true
        // For example, with no experience yet, or with options lacking EnableWebViewCache, the
        // mode is LOAD_NO_CACHE. With the option present, it is LOAD_DEFAULT.
        settings.cacheMode = if (experience?.envelope?.options?.contains(EnvelopeSDKOption.EnableWebViewCache) == true) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        addJavascriptInterface(eventHandler, "postMessageAndroid")
    }

    /**
     * Passes the current [ExperienceType] to the event handler and the web clients, and
     * enables the web view cache when the envelope's options include
     * [EnvelopeSDKOption.EnableWebViewCache].
     *
     * @param experience The current active [ExperienceType]
     */
    fun setExperience(experience: ExperienceType) {
        // The same experience goes to every holder. The chrome client's lateinit experience must
        // be set before any new-window request arrives.
        this.experience = experience
        eventHandler.experience = experience
        envelopeWebViewClient.experience = experience
        envelopeWebChromeClient.experience = experience

        // This only turns caching on and never sets LOAD_NO_CACHE.
        if (experience.envelope.options.contains(EnvelopeSDKOption.EnableWebViewCache)) {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * The chrome client's lateinit decorView has to be set before a page asks for a full-screen
     * custom view.
     */
    fun setDecorView(view: View) {
        decorView = view
        envelopeWebChromeClient.decorView = view
    }

    /**
     * Without this call, permission requests get the chrome client's default handling.
     */
    fun setOnPermissionRequestCallback(callback: (PermissionRequest) -> Unit) {
        envelopeWebChromeClient.onPermissionRequestCallback = callback
    }

    fun setLifecycleHandler(lifecycleHandler: EnvelopeLifecycleEvents) {
        this.eventHandler.lifecycle = lifecycleHandler
    }

    fun setNavigator(navigator: EnvelopeNavigator) {
        eventHandler.navigation = navigator
    }

    /**
     * The empty result callback discards whatever the script returns.
     */
    fun executeDismissScript() {
        Log.debug("Executing dismiss script: ${experience?.name}")
        this.evaluateJavascript(
            EnvelopeConstants.DISMISS_JS,
            {},
        )
    }

    /**
     * The JSON is Base64-encoded before it replaces the {envelopePayload} placeholder, so the
     * script receives only Base64 characters. For example, "{}" becomes "e30=".
     */
    fun executeSendDataScript(jsonData: String) {
        Log.debug("Executing Send Message Script: ${experience?.name}")
        this.evaluateJavascript(
            EnvelopeConstants.SEND_MESSAGE_JS.replace("{envelopePayload}", encode(jsonData)),
            {},
        )
    }

    fun executePopScript() {
        Log.debug("Executing pop script: ${experience?.name}")
        evaluateJavascript(
            EnvelopeConstants.POP_JS,
            {},
        )
    }

    /**
     * Called by the chrome client. A false result, given when callbacks is null, tells the WebView
     * that no chooser was shown.
     */
    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean = callbacks?.onShowFileChooser(filePathCallback, fileChooserParams) ?: false

    /**
     * Uses UTF-8 through encodeToByteArray and keeps the output on one line with NO_WRAP, so
     * decode(encode(s)) returns s.
     */
    override fun encode(message: String): String =
        Base64.encode(message.encodeToByteArray(), Base64.NO_WRAP).decodeToString()

    /**
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    override fun decode(encoded: String): String =
        Base64.decode(encoded, Base64.NO_WRAP).decodeToString()

    /**
     * Implemented by the hosting view to show loading, error and no-internet states and to run the
     * file chooser.
     */
    interface EnvelopeWebViewCallbacks {
        fun errorLoadingEnvelopeView()
        fun loadingEnvelopeView(loading: Boolean)
        fun noInternetOnWebviewFirstLoad()
        fun onPermissionRequest(permissionRequest: PermissionRequest)
        fun onShowFileChooser(
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams,
        ): Boolean
    }
}
