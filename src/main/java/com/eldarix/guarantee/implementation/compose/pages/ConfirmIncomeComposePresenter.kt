package com.eldarix.guarantee.implementation.compose.pages

import app.callbacks.ConfirmIncomeViewModelFunction
import events.UiEventHandler
import app.guarantee.compose.ConfirmIncomeCoordinatorData
import app.money.MoneyFormatter2
import app.onboarding.state.PfResultHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

/**
 * Holds the schedulers and disposables shared by the page and ConfirmIncomeEventHandler. The view
 * model is built lazily on first read of provideData.
 */
class ConfirmIncomeComposePresenter(
  private val pfResultHandler: PfResultHandler,
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale,
  val eventHandler: UiEventHandler<ConfirmIncomeEvent>,
  val coordinatorData: ConfirmIncomeCoordinatorData,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {

  private val viewModel: ConfirmIncomeViewModel by lazy(ConfirmIncomeViewModelFunction(this, 1))
  /**
   * BackButtonClicked reads page. It must be assigned before any back event is handled, or access
   * throws.
   */
  lateinit var page: ConfirmIncomeComposePage
  val disposables = CompositeDisposable()

  val provideData: ConfirmIncomeViewModel
    get() = viewModel

  fun interface ConfirmIncomePresenterFactory {
    fun create(
      eventHandler: UiEventHandler<ConfirmIncomeEvent>,
      data: ConfirmIncomeCoordinatorData,
    ): ConfirmIncomeComposePresenter
  }

  sealed interface ConfirmIncomeEvent {
    data object ConfirmButtonClicked : ConfirmIncomeEvent
    data object BackButtonClicked : ConfirmIncomeEvent
  }
}
