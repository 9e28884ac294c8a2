/*
 * Turns presenter UI events into navigation exits. Each handled event first emits a success
 * tracking status on the shared coordinator. It then subscribes to the coordinator's onPfComplete
 * for the chosen exit and adds that subscription to the owner's disposables. A close click
 * subscribes a JaldelinResultRelay on success, while an action click subscribes a
 * JaldelinResultHandler.
 */
package com.eldarix.coreprequal.implementation.compose

import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessPresenter.Event
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import app.performance.PerformanceTracker
import app.jalrara.JaldelinResultHandler
import app.jalrara.JaldelinResultRelay
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.cybefen.JaldelinExit.NavigationExit

internal class ComposeEventConsumer(private val owner: CoreJaldelinSuccessPresenter) : Consumer<Event> {
  override fun accept(event: Event) {
    with(owner) {
      val coordinator = coreJaldelinSuccessData.coordinator
      when (event) {
        Event.ClosePageClicked -> {
          coordinator.emitEvent(PerformanceTracker.TrackingStatus.Success)
          disposables += coordinator.onPfComplete(NavigationExit.CloseExit)
            .subscribeBy(onSuccess = JaldelinResultRelay(owner))
        }
        is Event.HandleActionClicked -> {
          val action = UniversalSearchUnit(event.merchantName, event.action)
          // The amount is read for every action click but is passed on only for the in-store exit.
          val amount = coreJaldelinSuccessData.maxJaldelinAmount

          coordinator.emitEvent(PerformanceTracker.TrackingStatus.Success)

          // The action type string picks the exit: VCN_AND_BROWSER goes online, POS_IN_STORE goes
          // in-store with the amount read above, and any other type throws here, after the
          // tracking event has been emitted and before anything is subscribed.
          val completable = when (action.action.type) {
            Action.ShopActionType.VCN_AND_BROWSER.value ->
              coordinator.onPfComplete(NavigationExit.ShopOnlineExit)
            Action.ShopActionType.POS_IN_STORE.value ->
              coordinator.onPfComplete(NavigationExit.ShopInStoreExit(amount))
            else -> throw UnsupportedOperationException("Unhandled action $action.action")
          }

          disposables += completable
            .subscribeBy(onSuccess = JaldelinResultHandler(owner))
        }
      }
    }
  }
}
