/*
 * Handles link navigation inside the unfreeze web content: a URL that differs from the one the
 * client was built with sends CrUnfreezeComplete to the event handler, while that same URL is
 * opened in an external app through an ACTION_VIEW intent. If no app can open it, an analytics
 * error is tracked.
 */
package com.eldarix.auth.implementation.identity

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.identity.IdentityPage
import analytics.events5.AnalyticsEvent2
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.core.startActivityIfResolvable

class IdentityWebViewClient(private val url: String, private val eventHandler: UiEventHandler<ExperianUnfreezePresenter.Event>, private val trackingGateway: CombinedAnalyticsTracker?)  : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, urlTyped: String?): Boolean {
        // A null urlTyped also differs from url, so it counts as completion too.
        if (urlTyped != url) {
            eventHandler.handle(ExperianUnfreezePresenter.Event.CrUnfreezeComplete)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlTyped))
            val canStartActivity = view?.let { webView ->
                webView.context?.startActivityIfResolvable(intent)
            } ?: false

            if (!canStartActivity) {
                // Track error, which implies no activity exists to handle the Intent.
                trackingGateway?.trackEventWithArea(
                    AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
                    IdentityPage.identity,
                )
            }
        }
        // Returning true for every URL stops the WebView from loading any navigation itself.
        return true
    }
}
