/*
 * Handles confirm-income events. A confirm click submits the stored income through the
 * coordinator, works on the io scheduler, delivers on the ui scheduler, gives a success to
 * pfResultHandler and keeps the disposable in the presenter. A back click navigates back through
 * the presenter's page.
 */
package com.eldarix.guarantee.implementation.compose.pages

import app.funding.ui.DisableSubmitAction
import app.funding.ui.LoadingStartConsumer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class ConfirmIncomeEventHandler(
  private val presenter: ConfirmIncomeComposePresenter
) : Consumer<ConfirmIncomeComposePresenter.ConfirmIncomeEvent> {

  override fun accept(event: ConfirmIncomeComposePresenter.ConfirmIncomeEvent) {
    when (event) {
      ConfirmIncomeComposePresenter.ConfirmIncomeEvent.ConfirmButtonClicked -> presenter
        .coordinatorData
        .let { data ->
          data.confirmIncomeCoordinator.submitIncome(data.income, data.startUnderwritingUrl)
        }
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(LoadingStartConsumer(presenter))
        .doFinally(DisableSubmitAction(presenter))
        .subscribeBy(
          onSuccess = { pfResult -> presenter.pfResultHandler.handle(pfResult) },
          onError = { }
        ).let { disposable ->
          presenter.disposables += disposable
        }

      // The Boolean from goBack is ignored here.
      ConfirmIncomeComposePresenter.ConfirmIncomeEvent.BackButtonClicked -> {
        presenter.page.flowNavigation.goBack(presenter.page.context)
      }
    }
  }
}
