/*
 * Kotlin function object whose kind selects one of two jobs, with the three Any fields meaning
 * different things for each. Kind 0 takes a disclosure-URL ApiResult and passes a usable url to
 * the callback's onMessage; otherwise it tracks a WARNING event and calls onFailure. Any other
 * kind takes a Context and returns a new WebView set up for the redirect flow. Each cast throws
 * ClassCastException if the fields do not match kind.
 */
package melbevan

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.auth.contracts.AuthCallback
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import events.UiEventHandler
import com.eldarix.auth.implementation.identity.RedirectWebViewClient
import com.eldarix.auth.network.api.response.DisclosureUrlResponse
import com.eldarix.network.response.ErrorResponse

class DisclosureHandler(val owner: Any, val page: Any, val tracking: Any, val kind: Int) :
  Function1<Any, Any> {
  override fun invoke(input: Any): Any {
    when (kind) {
      0 -> {
        // For kind 0, owner is the DisclosureUrlFetcher whose trackingGateway records failures,
        // page is the optional callback, and tracking is the event logged on every failure.
        val result = input as ApiResult<DisclosureUrlResponse, ErrorResponse>
        val fetcher = owner as DisclosureUrlFetcher
        val disclosureHandler = page as AuthCallback?
        val errorTrackingEvent = tracking as AnalyticsEvent2
        when (result) {
          is SuccessResponse -> {
            val body = result.body
            val disclosureUrl = body?.url
            // A missing body, a null url or a blank one such as "   " counts as a failure rather
            // than a message.
            if (disclosureUrl != null && !disclosureUrl.isBlank()) {
              disclosureHandler?.onMessage(disclosureUrl)
            } else {
              val throwable = RuntimeException("Problems getting Agreement Url")
              fetcher.trackingGateway.trackEvent(
                errorTrackingEvent,
                ExposureLimitPresenter.productArea,
                throwable,
                logLevel = LogLevel.WARNING
              )
              disclosureHandler?.onFailure(throwable)
            }
          }

          is ServerErrorResponse -> {
            val body = result.body
            val message = body?.message
            // The server message may be null, which gives an exception with no message.
            val throwable = RuntimeException(message)
            fetcher.trackingGateway.trackEvent(
              errorTrackingEvent,
              ExposureLimitPresenter.productArea,
              throwable,
              logLevel = LogLevel.WARNING
            )
            disclosureHandler?.onFailure(throwable)
          }

          is NetworkError -> {
            val error = result.error
            val throwable = error
            fetcher.trackingGateway.trackEvent(
              errorTrackingEvent,
              ExposureLimitPresenter.productArea,
              throwable,
              logLevel = LogLevel.WARNING
            )
            disclosureHandler?.onFailure(result.error)
          }
        }
        // Kind 0 works only through side effects, so Unit is its return value.
        return Unit
      }

      else -> {
        // For other kinds, owner is the start URL, page is the UI event handler and tracking is
        // the analytics tracker, and all three are handed to RedirectWebViewClient.
        val context = input as Context
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.setSupportMultipleWindows(true)
        // LOAD_NO_CACHE makes loads skip the HTTP cache and go to the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val eventHandler = page as UiEventHandler
        val tracker = tracking as CombinedAnalyticsTracker
        val url = owner as String
        webView.webViewClient = RedirectWebViewClient(url, eventHandler, tracker)
        return webView
      }
    }
  }
}
