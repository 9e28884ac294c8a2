/*
 * Holds everything the income page needs: its input data, result handler, schedulers, event
 * handler and formatters. It also owns the disposables the event consumer adds to. The view model
 * is built from the store itself on first use.
 */
package com.eldarix.guarantee.implementation.compose.pages

import app.funding.ui.ProvideIncomeViewModel
import app.funding.ui.provideIncomeViewModel
import events.UiEventHandler
import app.guarantee.compose.ComposeData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.locale.LocaleResolver
import app.money.MoneyFormatter
import app.onboarding.state.PfResultHandler

/**
 * This class defines state for [ProvideIncomeComposePage].
 */
class IncomeComposeStore(
  val incomeData: ComposeData,
  val pfResultHandler: PfResultHandler,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val eventHandler: UiEventHandler<IncomeComposeEvent>,
  val moneyFormatter: MoneyFormatter,
  val localeResolver: LocaleResolver,
) {
  /**
   * Lateinit: reading before assignment throws UninitializedPropertyAccessException.
   */
  internal lateinit var page: ProvideIncomeComposePage
  val disposables = CompositeDisposable()

  /**
   * Built once from this store on first read; the default lazy mode is synchronized.
   */
  val viewModel by lazy {
    provideIncomeViewModel(this@IncomeComposeStore)
  }

  /**
   * Returns the same single lazy instance as viewModel.
   */
  val provideData: ProvideIncomeViewModel
    get() = viewModel

  fun interface IncomeComposeStoreFactory {
    fun create(data: ComposeData, eventHandler: UiEventHandler<IncomeComposeEvent>): IncomeComposeStore
  }

  sealed interface IncomeComposeEvent {
    data object BackClicked : IncomeComposeEvent
    data object SkipClicked : IncomeComposeEvent
    /**
     * The amount is an Int, passed unchanged to the page's submitIncome.
     */
    data class SubmitClicked(val amount: Int) : IncomeComposeEvent
  }
}
