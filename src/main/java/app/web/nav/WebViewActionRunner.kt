/*
 * Acts as a no-argument function whose kind picks the action: 0 logs a forward-button tap and
 * moves the WebView forward, and any other kind passes an event to a callback.
 */
package app.web.nav

import analytics.events5.AnalyticsEvent2
import android.webkit.WebView
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.web.WebViewPage

class WebViewActionRunner(
  val kind: Int,
  val first: Any,
  val second: Any,
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        val holder = (first as WebViewPage).presenter
        holder.trackingGateway.track(AnalyticsEvent2.FAQ_WEBVIEW_NAVIGATION_FORWARD_BUTTON_TAP)
        (second as WebView).goForward()
      }
      else -> {
        // A null second is accepted here but throws NullPointerException at the !! on the next
        // call.
        val event = second as ImpressionTrackerEvent?
        @Suppress("UNCHECKED_CAST")
        (first as (ImpressionTrackerEvent) -> Unit).invoke(event!!)
      }
    }
    return Unit
  }
}
