/*
 * Wraps an Android WebView that hosts multiplatform web content. Construction fixes layout, wipes
 * cookies, tags the user agent and routes pop-up window requests to a replaceable link handler.
 * JavaScript, storage and the JS bridge are only enabled once the view attaches. The bridge
 * object, WebEventHandler, receives the experience and navigation handler through setters. Scripts
 * for closing a modal or going back are run on demand.
 */
package com.eldarix.pf_android_sdk.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Message
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.eldarix.pf_android_sdk.ExperienceType
import com.eldarix.pf_android_sdk.Logger
import com.eldarix.pf_android_sdk.MultiplatformConstants
import com.eldarix.pf_android_sdk.communication.WebEventHandler
import com.eldarix.pf_android_sdk.navigation.NavigationEvents

class MultiplatformWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    private val eventHandler: WebEventHandler = WebEventHandler(context)
    /**
     * Starts as a no-op so pop-up requests before setNewLinkHandler is called are silently
     * ignored.
     */
    private var newLinkHandler: (url: String) -> Unit = {}
    private var experience: ExperienceType? = null

    init {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.WHITE)
        layoutParams = params

        // CookieManager is process-wide, so every new instance clears cookies for all WebViews in
        // the app, not just this one.
        with(CookieManager.getInstance()) { removeAllCookies(null) }

        with(settings) {
            // Extends the existing user agent rather than replacing it, so the platform's default
            // string is kept as the base.
            userAgentString = MultiplatformConstants.asUserAgentString(
                userAgentString, context
            )
        }

        webViewClient = DefaultWebViewClient()

        // Needed so onCreateWindow below is called for target-blank links and window.open;
        // otherwise the page loads them in place.
        with(settings) { setSupportMultipleWindows(true) }

        webChromeClient = object : WebChromeClient() {
            // Takes the URL under the touched element from hitTestResult.extra and passes it to
            // newLinkHandler; returning false means no new window is created.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val result = view!!.hitTestResult
                val data = result.extra
                if (data != null) {
                    newLinkHandler(data)
                }
                return false
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Logger.log("PFWebView", "onAttachedToWindow()")

        // Enabled here before addJavascriptInterface so the bridge is available to scripts loaded
        // after attach.
        with(settings) { javaScriptEnabled = true }

        setWebContentsDebuggingEnabled(false)

        with(settings) { cacheMode = WebSettings.LOAD_NO_CACHE }

        with(settings) { domStorageEnabled = true }

        // Exposes eventHandler to page scripts under the shared constant name; its experience and
        // navigation must be set through the setters below.
        addJavascriptInterface(eventHandler, MultiplatformConstants.JS_EVENT_HANDLER_NAME)
    }

    /**
     * Keeps the view's copy and forwards it so events from the page are handled for the same
     * experience.
     */
    fun setExperience(experience: ExperienceType) {
        this.experience = experience;
        eventHandler.experience = experience
    }

    fun executeCloseModalScript() {
        evaluateJavascript(MultiplatformConstants.CLOSE_MODAL_JS) {}
    }

    fun executeGoBackScript() {
        evaluateJavascript(MultiplatformConstants.GO_BACK_JS) {}
    }

    fun setNavigationHandler(navigator: NavigationEvents) {
        eventHandler.navigation = navigator
    }

    fun setNewLinkHandler(handler: (url: String) -> Unit) {
        newLinkHandler = handler
    }
}
