/*
 * Drives the deep-link entry into account selection. It holds the loading and error-screen flags
 * and turns a cashflow instruments response into navigation. routeToAccountSelection copies each
 * network instrument, in order, into CashflowInstrumentData and passes the list to the path
 * provider. handleEvent answers the error screen's two events. Every state change builds a new
 * DeeplinkState that keeps the flag it does not touch. page is lateinit and must be set before
 * routing or handling back.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.eldarix.cashflow.network.cashflow.CashflowApiService
import app.cashflow.selection.DeeplinkState
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.network.result.ApiResult
import com.eldarix.cashflow.api.models.CashflowInstrumentData
import com.eldarix.cashflow.network.cashflow.GetCashflowInstrumentsResponse
import navigation3.NavigationMode
import Q5.AccountSelectionPathProvider
import events.UiEventHandler

class AccountSelectionRouter(
  val uiEvents: UiEventHandler<AccountSelectionRouter.AccountSelectionRouterView>,
  internal val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
  val repository: CashflowApiService,
  private val cashFlowAccountSelectionPathProvider: AccountSelectionPathProvider
) {

  lateinit var page: CashFlowAccountSelectionDeeplinkPageContainer

  /** The page's subscriptions; cleared when it detaches. */
  val disposables = CompositeDisposable()

  /**
   * Both flags start false: the first is isLoading and the second is showErrorDialog, as the
   * setters below show.
   */
  var state: DeeplinkState by mutableStateOf(DeeplinkState(false, false))

  fun setLoading(isLoading: Boolean) {
    state = DeeplinkState(isLoading, state.showErrorDialog)
  }

  fun showErrorPage() {
    state = DeeplinkState(state.isLoading, true)
  }

  /**
   * The user's cashflow instruments open the account selection page in place of this one; a
   * result without them shows the error screen.
   */
  fun routeToAccountSelection(response: ApiResult<GetCashflowInstrumentsResponse, *>) {
    // The elvis return covers a non-success result and a null body alike: it shows the error
    // screen and stops before any navigation.
    val data = (response as? ApiResult.SuccessResponse)?.body ?: return showErrorPage()
    // An empty instruments list still navigates, with an empty list; only a missing body shows the
    // error.
    val instruments = data.instruments.map { instrument ->
      CashflowInstrumentData(
        instrument.instrumentAri,
        instrument.title,
        instrument.icon,
        instrument.plaidItemId,
        instrument.isConnected,
        instrument.selected,
        instrument.description,
      )
    }
    page.navigateTo(cashFlowAccountSelectionPathProvider.path(instruments), NavigationMode.REPLACE_CURRENT)
  }

  /** Try again hides the error screen; closing it leaves the deep link by restarting the flow. */
  fun handleEvent(event: AccountSelectionRouterView) {
    when (event) {
      // Only the error flag is cleared; isLoading keeps its current value.
      AccountSelectionRouterView.DismissErrorDialog -> state = DeeplinkState(state.isLoading, false)
      AccountSelectionRouterView.BackClick -> page.restartFlow()
    }
  }

  sealed class AccountSelectionRouterView {
    data object DismissErrorDialog : AccountSelectionRouterView()
    data object BackClick : AccountSelectionRouterView()
  }

  interface AccountSelectionRouterFactory {
    fun create(uiEventHandler: UiEventHandler<AccountSelectionRouterView>): AccountSelectionRouter
  }
}
