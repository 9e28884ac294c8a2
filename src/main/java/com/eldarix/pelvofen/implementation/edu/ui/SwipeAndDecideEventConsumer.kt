/*
 * Handles each SwipeAndDecideEvent from the swipe and decide education screen through the
 * presenter's page, state and tracking. Exit restarts the flow, and the spend limit link appends
 * the limits details path. Dismissing the dialog resets the result. The eligible purchases link
 * loads what can be split on ioScheduler, delivers it on uiScheduler to
 * SwipeAndDecideStateConsumer, and keeps the subscription in the presenter's disposables.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.implementation.edu.ui.SwipeAndDecidePresenter.SwipeAndDecideEvent
import com.eldarix.pelvofen.implementation.limits.ui.nav.LimitsDetailsPath
import onboarding.ui.SwipeAndDecideStateConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode

class SwipeAndDecideEventConsumer<T : Any>(val presenter: SwipeAndDecidePresenter) : Consumer<T> {
  override fun accept(data: T) {
    // Any other type throws ClassCastException here, and the when covers all four subclasses of
    // the sealed class.
    when (data as SwipeAndDecideEvent) {
      SwipeAndDecideEvent.ExitClicked -> {
        presenter.trackingGateway.trackAction(PelvoFenEvents.swipeAndDecideLaterEduGotIt)
        presenter.page.restartFlow()
      }
      // Passes false and null to updateResult, and no action is tracked for a dismissal.
      SwipeAndDecideEvent.EligiblePurchaseDialogDismissed ->
          presenter.viewModel.updateResult(false, null)
      SwipeAndDecideEvent.EligiblePurchasesLinkClicked -> {
        presenter.trackingGateway.trackAction(
            PelvoFenEvents.swipeAndDecideLaterEduEligiblePurchases
        )
        val disposable = presenter.splitEligibilityUseCase.getWhatCanISplit()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(SwipeAndDecideStateConsumer(presenter))
        presenter.disposables += disposable
      }
      SwipeAndDecideEvent.SpendLimitLinkClicked -> {
        presenter.trackingGateway.trackAction(PelvoFenEvents.swipeAndDecideLaterEduSpendLimit)
        presenter.page.navigateWithUpdate(
            LimitsDetailsPath(),
            NavigationMode.APPEND
        )
      }
    }
  }
}
