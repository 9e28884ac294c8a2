package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.eldarix.cashflow.network.cashflow.CashflowApiService
import app.cashflow.selection.DeeplinkState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import Q5.AccountSelectionPathProvider
import events.UiEventHandler

class AccountSelectionRouter(
  private val uiEventHandler: UiEventHandler<AccountSelectionRouter.AccountSelectionRouterView>,
  internal val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
  private val cashflowApiService: CashflowApiService,
  private val cashFlowAccountSelectionPathProvider: AccountSelectionPathProvider
) {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var container: CashFlowAccountSelectionDeeplinkPageContainer

  private val compositeDisposable = CompositeDisposable()

  /**
   * Held in Compose state, so assigning a new DeeplinkState recomposes readers. Both flags start
   * false.
   */
  var state: DeeplinkState by mutableStateOf(DeeplinkState(false, false))

  /**
   * Events the screen sends through uiEventHandler: dismissing the error screen and going back.
   */
  sealed class AccountSelectionRouterView {
    data object DismissErrorDialog : AccountSelectionRouterView()
    data object BackClick : AccountSelectionRouterView()
  }

  interface AccountSelectionRouterFactory {
    fun create(uiEventHandler: UiEventHandler<AccountSelectionRouterView>): AccountSelectionRouter
  }
}
