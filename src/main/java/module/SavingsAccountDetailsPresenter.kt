/*
 * Turns savings account detail events into state changes, clipboard copies, navigation and
 * analytics calls. A Dagger factory creates it with an event handler and account details, and
 * those details seed a Compose state that the screen reads through state. onUiEvent handles each
 * event: copy goes through the page context, tooltip events set whether the sheet shows, and back
 * presses fall back to the savings home path. The page must be assigned before a copy or back
 * event arrives, or the lateinit read throws.
 */
package module

import app.account.metadata.MetadataState.TooltipInfo
import analytics.CombinedAnalyticsTracker
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.capture.copyToClipboard
import app.savings9.SavingsEvents
import app.tabs.NavTab
import app.savings3.SavingsAccountDetails
import app.savings7.SavingsAccountDetailsUiState
import app.tabs.HomePathProvider
import com.eldarix.savings.v2.implementation.account.details.ui.SavingsAccountDetailsPageContainer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import events.UiEventHandler
import navigation3.NavigationMode

class SavingsAccountDetailsPresenter @AssistedInject constructor(
  val scheduler: Scheduler,
  @Assisted val uiEventHandler: UiEventHandler<UiEvent>,
  @Assisted accountDetails: SavingsAccountDetails,
  val trackingGateway: CombinedAnalyticsTracker,
  private val context: Context,
  private val homePathProvider: HomePathProvider,
) {

  lateinit var page: SavingsAccountDetailsPageContainer

  val disposables = CompositeDisposable()

  // UI state built from the account details
  private val accountDetailsState = mutableStateOf(SavingsAccountDetailsUiState(accountDetails))

  /**
   * Exposes the same state object read-only, so only this presenter writes it.
   */
  val state: State<SavingsAccountDetailsUiState> get() = accountDetailsState

  fun onUiEvent(event: UiEvent) {
    if (event is UiEvent.CopyClicked) {
      page.context.copyToClipboard(event.title, event.value, null)
    } else if (event == UiEvent.HideTooltipSheet) {
      // Keeps the previous tooltip info and only sets isSheetShowing to false.
      val value = accountDetailsState.value
      accountDetailsState.value = value.copy(
        tooltipSheetState = SavingsAccountDetailsUiState.TooltipSheetState(
          info = value.tooltipSheetState.info,
          isSheetShowing = false,
        ),
      )
    } else if (event == UiEvent.BackPressed) {
      // Navigates only when handleBack returns false. It then replaces the current screen with the
      // first entry of the savings home path, and first() throws if that path is empty.
      if (!page.flowNavigation.handleBack(context)) {
        val first = homePathProvider.build(NavTab.SAVINGS).first()
        page.navigateWithUpdate(first, NavigationMode.REPLACE_CURRENT)
      }
    } else if (event is UiEvent.ShowTooltipSheet) {
      // Logs a distinct tap event for each tooltip type, and each event is tagged with the account
      // details page.
      when (event.tooltipType) {
        AccountTooltipType.Balance ->
          trackingGateway.trackEvent(SavingsEvents.savingsAccountBalanceEduTapped, SavingsEvents.savingsAccountDetailsPage)
        AccountTooltipType.Interest ->
          trackingGateway.trackEvent(SavingsEvents.savingsInterestEduTapped, SavingsEvents.savingsAccountDetailsPage)
      }
      // After tracking, replaces the sheet state with the tapped tooltip and marks the sheet as
      // showing.
      accountDetailsState.value = accountDetailsState.value.copy(
        tooltipSheetState = SavingsAccountDetailsUiState.TooltipSheetState(
          info = event.tooltip,
          isSheetShowing = true,
        ),
      )
    }
  }

  sealed interface UiEvent {
    data object BackPressed : UiEvent

    data class ShowTooltipSheet(
      val tooltip: TooltipInfo,
      val tooltipType: AccountTooltipType,
    ) : UiEvent

    data object HideTooltipSheet : UiEvent

    data class CopyClicked(val title: String, val value: String) : UiEvent
  }

  /**
   * Dagger generates this factory. Callers pass the handler and account details, and Dagger
   * injects the other constructor arguments.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      uiEventHandler: UiEventHandler<UiEvent>,
      accountDetails: SavingsAccountDetails,
    ): SavingsAccountDetailsPresenter
  }
}
