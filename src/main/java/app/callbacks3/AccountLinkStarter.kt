/*
 * Handles the end of the atomic flow by unregistering the SDK from the presenter's context and
 * then refetching the manage direct deposit data off the UI thread. Loading is set on subscribe,
 * and results go to the response and error consumers. The subscription joins the presenter's
 * disposables.
 */
package app.callbacks3

import events.AtomicFinishEvent
import com.eldarix.savings.v2.implementation.directdeposit.ui.ManageDirectDepositPresenter
import io.reactivex.rxjava3.kotlin.addTo

/** Finishes the atomic flow, reloads DDS state, and observes it. */
class AccountLinkStarter(
  val owner: ManageDirectDepositPresenter
) : (AtomicFinishEvent) -> Unit {
  override fun invoke(it: AtomicFinishEvent) {
    owner.atomic.unregister(owner.context)
    val disposable =
      owner.savingsDirectDepositApiService
        .getManageDirectDepositMobile()
        .subscribeOn(owner.ioScheduler)
        .observeOn(owner.uiScheduler)
        .doOnSubscribe(LoadingStateSetter<Any>(owner))
        .subscribe(
          ManageDirectDepositResponseConsumer<Any>(owner),
          ManageDirectDepositErrorConsumer<Any>(owner)
        )
    disposable.addTo(owner.disposables)
  }
}
