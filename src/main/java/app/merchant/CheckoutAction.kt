/*
 * A zero-argument callback that, depending on kind, logs an in-store point-of-sale action through
 * the presenter or passes a captured reference's value to a UI event handler.
 */
package app.merchant

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import com.eldarix.shopping.network.api.anywhere.Action
import kotlin.jvm.internal.Ref
import events.UiEventHandler

// kind 0 starts the in-store checkout; any other kind hands the captured value to an event handler.
class CheckoutAction(
  val kind: Int,
  val first: Any?,
  val second: Any?
) : Function0<Unit> {
  override fun invoke() {
    when (kind) {
      0 -> {
        val com = first as MerchantDetailsPresenter
        // The event is sent before the cast below, which throws for any action other than
        // ActionInStorePos.
        com.trackingGateway.trackEvent("physical_card_ask_yes")
        val action = second as Action
        val merchantName = (action as Action.ActionInStorePos).data.merchantName
        val creditInfo = com.creditInfo
        val path = com.path
        val shopOriginInfo = path.shopOriginInfo
        val initialLoad = com.initialLoad
        com.shopActionClickHandler.logAction(
          action,
          merchantName,
          creditInfo,
          shopOriginInfo,
          path.trackingContext,
          null,
          path.flowCopy,
          null,
          initialLoad,
          true
        )
      }
      else -> {
        // The element is read when the callback runs, so it reflects the latest value stored in
        // the shared reference; a null element throws.
        val element = (second as Ref.ObjectRef<*>).element
        (first as UiEventHandler<Any>).handle(element!!)
      }
    }
  }
}
