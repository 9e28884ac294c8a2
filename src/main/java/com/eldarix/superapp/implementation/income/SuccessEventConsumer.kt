/*
 * Handles success page events: Close and StartShoppingClicked both navigate home.
 */
package com.eldarix.superapp.implementation.income

import io.reactivex.rxjava3.functions.Consumer
import tracking2.PageDefinitions

class SuccessEventConsumer(private val presenter: IncomeRefreshSuccessPresenter) :
  Consumer<IncomeRefreshSuccessPresenter.Event> {

  override fun accept(event: IncomeRefreshSuccessPresenter.Event) {
    when (event) {
      IncomeRefreshSuccessPresenter.Event.Close -> presenter.page.navigateToHome()
      IncomeRefreshSuccessPresenter.Event.StartShoppingClicked -> {
        // The action is tracked before navigating.
        presenter.trackingGateway.trackAction(PageDefinitions.incomeRefreshStartShoppingEvent)
        presenter.page.navigateToHome()
      }
    }
  }
}
