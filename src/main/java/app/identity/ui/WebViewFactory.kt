package app.identity.ui

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import events.UiEventHandler
import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import com.eldarix.auth.implementation.identity.IdentityWebViewClient
import analytics.CombinedAnalyticsTracker

class WebViewFactory(
    val url: String,
    val listener: UiEventHandler<ExperianUnfreezePresenter.Event>,
    val tracker: CombinedAnalyticsTracker
) : Function1<Context, WebView> {
    /**
     * Builds a new WebView from the given Context on each call. It configures the settings first
     * and then attaches an IdentityWebViewClient built from the captured url, listener and
     * tracker, so the view is fully set up before the caller gets it.
     */
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.mediaPlaybackRequiresUserGesture = false
            settings.domStorageEnabled = true
            settings.setAllowContentAccess(true)
            settings.allowFileAccess = true
            settings.setSupportMultipleWindows(true)
            // LOAD_NO_CACHE makes page loads ignore the cache and fetch from the network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            webViewClient = IdentityWebViewClient(this@WebViewFactory.url, listener, tracker)
        }
    }
}
