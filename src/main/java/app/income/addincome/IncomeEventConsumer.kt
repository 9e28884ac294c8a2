/*
 * Routes navigation effects: going back restarts the flow, and a submit sends the income through
 * submitIncomeUseCase.
 */
package app.income.addincome

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

internal class IncomeEventConsumer(private val viewModel: AddIncomeViewModel) : Consumer<NavigationEffect> {
  override fun accept(event: NavigationEffect) {
    when (event) {
      is NavigationEffect.NavigateBack -> viewModel.page.restartFlow()
      is NavigationEffect.SubmitIncome -> {
        // Loading is set on subscribe, the work runs on ioScheduler and results arrive on
        // uiScheduler. The subscription is kept in disposables.
        viewModel.disposables += viewModel.submitIncomeUseCase
            .fetchItem(event.income)
            .doOnSubscribe(SetLoadingStateConsumer(viewModel))
            .subscribeOn(viewModel.ioScheduler)
            .observeOn(viewModel.uiScheduler)
            .subscribe(SubmitIncomeResultConsumer(viewModel))
      }
    }
  }
}
