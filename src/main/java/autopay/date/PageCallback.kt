/*
 * Wraps a page view as a one-argument function: the kind chosen at construction decides whether
 * each call handles a picked date or a thrown error, and the date handler's result goes back to
 * the caller.
 */
package autopay.date

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import android.view.ViewGroup
import app.analytics9.PageTracking
import com.eldarix.browser.implementation.BrowserPage
import com.eldarix.payment.implementation.date.SelectAutopayDatePage
import java.util.Date

/**
 * [kind] 0 forwards a selected date to [SelectAutopayDatePage]; any other value reports a
 * security exception from a [BrowserPage].
 */
public class PageCallback(
  val target: ViewGroup,
  val kind: Int,
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    val e = target

    return when (kind) {
      // Kind 0 needs target to be a SelectAutopayDatePage and p1 a Date; if either cast fails,
      // ClassCastException is thrown.
      0 -> SelectAutopayDatePage.onDateSelected(e as SelectAutopayDatePage, p1 as Date)
      else -> {
        val e3 = p1 as Throwable
        TrackingListener.Defaults.trackEventWithAreaDefaults(
            (e as BrowserPage).trackingGateway,
            AnalyticsEvent2.SECURITY_EXCEPTION,
            PageTracking,
            e3,
            null,
            null,
            null,
            null,
            120,
        )
        Unit
      }
    }
  }
}
