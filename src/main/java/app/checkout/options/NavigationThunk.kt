package app.checkout.options

import android.content.Context
import app.card.HomeEvent
import navigation3.BackstackKeys
import events.UiEventHandler
import com.eldarix.browser.implementation.BrowserPage
import com.eldarix.payment.implementation.date.SelectAutopayDatePath

// kind 0 dispatches the pay-over-time navigation event, kind 1 resolves the autopay date path,
// any other kind delegates to the browser page.
internal class NavigationThunk(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {
  /**
   * target must be a UiEventHandler for kind 0, a Context for kind 1 and a BrowserPage otherwise.
   * A mismatch throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        (target as UiEventHandler<HomeEvent>).handle(HomeEvent.NavigateToMibeRa)
        // Returning Unit gives every branch a value.
        Unit
      }
      1 -> BackstackKeys.fromContext(target as Context) as SelectAutopayDatePath
      else -> BrowserPage.initLazyValue(target as BrowserPage)
    }
  }
}
