package webview

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.core.Clearable

/**
 * Keeps one shared WebView and reuses it while the merchant and session stay the same.
 * */
object WebViewManager: Clearable {

    /**
     * The one shared instance. Only createWebView sets it; clear() drops it, so the next call
     * builds a new view.
     */
    var webView: WebView? = null
    var applicationContext: Context? = null
    /**
     * Compared with != in createWebView, so a null value matches a null argument.
     */
    var merchantAri: String? = null
    /** In cases where the session may change, we want to create a new WebView */
    var sessionKey: String? = null

    /**
     * Returns the shared WebView and whether it is to be treated as new.
     * A new WebView is created when none exists, [forceNew] is set, or the merchant or session changed.
     * Otherwise the existing one is reused and [reportNew] decides the returned flag.
     */
    fun createWebView(
        context: Context,
        isDebug: Boolean,
        versionName: String,
        versionCode: String,
        merchantAriArg: String,
        reportNew: Boolean,
        forceNew: Boolean = false,
        sessionKeyArg: String?,
    ): Pair<WebView, Boolean> {

        // remember the application context on first use
        if (applicationContext == null) {
            // Stored as the application context so this object keeps no reference to an activity.
            applicationContext = context.applicationContext
        }

        // Read once so the null check and the reuse branch see the same instance.
        val existing = webView
        val left: WebView
        val right: Boolean

        // create a single static instance of webView during the applications lifecycle.
        if (existing == null ||
            forceNew ||
            this.merchantAri != merchantAriArg ||
            this.sessionKey != sessionKeyArg)
        {
            // now set the context to the webView passed in - this can be an activity
            val created = WebView(MutableContextWrapper(context)).apply {

                settings.apply {
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    mediaPlaybackRequiresUserGesture = false
                }

                setLayerType(View.LAYER_TYPE_HARDWARE, null)

                settings.setSupportMultipleWindows(false)

                // append the app version to the webview's userAgent
                this.settings.userAgentString = this.settings.userAgentString + " (Affirm-Android-$versionName-$versionCode)"

                // Third-party cookie acceptance is set per WebView, so each new instance needs it.
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

                // This flag is static and process-wide, so the isDebug of the latest created view
                // applies to every WebView.
                WebView.setWebContentsDebuggingEnabled(isDebug)

                (this.context as MutableContextWrapper).baseContext = context
            }

            // Saved together with the merchant and session keys so the next call can compare them.
            webView = created
            this.merchantAri = merchantAriArg
            this.sessionKey = sessionKeyArg

            left = created
            right = true
        }
        else {

            // Both branches point the wrapper at the caller's context, so the view does not hold
            // an old activity. Only the returned flag differs.
            if (reportNew) {
                (existing.context as MutableContextWrapper).baseContext = context
                left = existing
                right = true
            }
            else {
                // Avoid recreating the webView
                (existing.context as MutableContextWrapper).baseContext = context
                left = existing
                right = false
            }
        }

        return Pair(left, right)
    }

    /**
     * merchantAri and sessionKey stay set. Because webView is null, the next call still creates a
     * new view.
     */
    override fun clear() {
        try {
            // clear the static variable
            webView = null

            // flush some cookies
            CookieManager.getInstance().removeAllCookies(null)

        } catch (ex: Exception) {
            // failures while clearing are ignored
        }
    }
}
