/*
 * Dispatches IncomeRefreshPresenter events: Close restarts the flow, and UpdateIncomeClicked
 * tracks an action and sends a refresh request. While the request runs, loading is shown, and its
 * result goes to RefreshResponseConsumer on the UI scheduler.
 */
package com.eldarix.superapp.implementation.income

import com.eldarix.superapp.network.income.IncomeRefreshRequest
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import tracking2.PageDefinitions

class RefreshEventConsumer(private val presenter: IncomeRefreshPresenter) :
  Consumer<IncomeRefreshPresenter.Event> {

  override fun accept(event: IncomeRefreshPresenter.Event) {
    when (event) {
      IncomeRefreshPresenter.Event.Close -> presenter.page.restartFlow()
      is IncomeRefreshPresenter.Event.UpdateIncomeClicked -> {
        presenter.trackingGateway.trackAction(PageDefinitions.incomeRefreshUpdateIncomeEvent)
        // The amount is multiplied by 100, so 1234 becomes 123400; incomes above 21474836 overflow
        // Int and wrap.
        val incomeRefreshRequest = IncomeRefreshRequest(event.income * 100)

        presenter.disposables += presenter.incomeApiService.refreshIncome(incomeRefreshRequest)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(RefreshLoadingConsumer(presenter))
          .doFinally {
            // Runs after the result is handled, on error, or on disposal.
            presenter.page.setLoading(false)
          }
          .subscribe(RefreshResponseConsumer(presenter))
      }
    }
  }
}
