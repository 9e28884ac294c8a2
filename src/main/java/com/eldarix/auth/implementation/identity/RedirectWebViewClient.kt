package com.eldarix.auth.implementation.identity

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.identity.IdentityPage
import app.core.startActivityIfResolvable
import events.UiEventHandler

/**
 * Web View client that reports a completed unfreeze when the webview navigates away from the target URL,
 * and opens the target URL itself in an external activity.
 */
internal class RedirectWebViewClient(
  private val targetUrl: String?,
  private val actionRelay: UiEventHandler<ExperianUnfreezePresenter.Event>,
  private val eventLogger: CombinedAnalyticsTracker?,
) : WebViewClient() {

  @Suppress("OverridingDeprecatedMember")
  @Deprecated("Deprecated in Java")
  override fun shouldOverrideUrlLoading(
    view: WebView?,
    url: String?,
  ): Boolean {
    // If the user got redirected away from the original page, we assume they were successful
    if (url != this.targetUrl) {
      // Any URL other than targetUrl counts as completion, including null when targetUrl is set.
      this.actionRelay.handleEvent(ExperianUnfreezePresenter.Event.CrUnfreezeComplete)
    } else {
      // Still on the original page: open the URL in an external activity, logging when none can handle it
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      // A null view or context and an intent no activity can resolve all count as failure and are
      // logged.
      if (view?.context?.startActivityIfResolvable(intent) != true) {
        this.eventLogger?.trackEventWithArea(
          AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
          IdentityPage.identity
        )
      }
    }
    // Always true, so the WebView never loads a URL itself.
    return true
  }
}
