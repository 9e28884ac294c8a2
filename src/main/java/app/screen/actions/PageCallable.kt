/*
 * Dispatches an integer action code to one operation on an untyped target, cast to the type that
 * branch expects. Side-effect branches return Unit; the rest return a navigation path, a nav bar
 * view, a presenter or a Single. A mismatched target throws ClassCastException.
 */
package app.screen.actions

import android.content.Context
import app.loans.ui3.CardTransactionIds
import navigation3.getKey as getPath
import app.ui.FlowHost.FlowHostUtil
import events.UiEventHandler
import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage
import com.eldarix.envelope_sdk.views.ErrorView
import com.eldarix.incentives.implementation.editorial.PromoGridEvent
import com.eldarix.loans.implementation.details.BarcodePageView
import com.eldarix.navigation.ui.widget.NavBar
import com.eldarix.painteddoor.implementation.PaintedDoorConfirmationPage
import com.eldarix.savings.implementation.SavingsConfirmTransactionPath
import com.eldarix.savings.v2.implementation.directdeposit.ui.SetupDirectDepositPageContainer
import device.blackbox.DeviceBlackboxSubscriber
import device.blackbox.DevicePrintSource
import io.reactivex.rxjava3.core.Single

class PageCallable(val target: Any?, val action: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    when (action) {
      0 -> {
        val page = target as PaintedDoorConfirmationPage
        FlowHostUtil.dismiss(page)
        return Unit
      }
      1 -> {
        val id = CardTransactionIds.loanBarcodeNav
        // findViewById returns null when the ID is absent from the view's hierarchy, so callers
        // can get null here.
        return (target as BarcodePageView).findViewById<NavBar>(id)
      }
      2 -> {
        val container = target as SetupDirectDepositPageContainer
        return container.presenterFactory.create(container.stateRelay)
      }
      3 -> {
        val path = getPath(target as Context)
        return path as SavingsConfirmTransactionPath
      }
      4 -> {
        val function = target as Function0<*>
        function.invoke()
        return Unit
      }
      5 -> {
        val source = target as DevicePrintSource
        // cache() makes the device print work run once, on the first subscription, and replays its
        // result or error to every later subscriber.
        return Single.create(DeviceBlackboxSubscriber(source)).cache()
      }
      6 -> return (target as ProvidePhoneNumberPage).let { it.presenterFactory.create(it.path.flowCoordinator) }
      7 -> {
        val callback = target as ErrorView.ErrorViewRefreshCallback
        callback.refresh()
        return Unit
      }
      else -> {
        // Every code other than 0 through 7 sends the close button event.
        val event = PromoGridEvent.CloseButtonClicked
        (target as UiEventHandler<PromoGridEvent>).onEvent(event)
        return Unit
      }
    }
  }
}
