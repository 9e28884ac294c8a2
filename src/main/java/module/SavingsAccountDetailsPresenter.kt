package module

import accountdetails.AccountDetailsComponent.TooltipInfo
import analytics.CombinedAnalyticsTracker
import android.content.Context
import androidx.compose.runtime.mutableStateOf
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

class SavingsAccountDetailsPresenter @AssistedInject constructor(
  private val uiScheduler: Scheduler,
  @Assisted private val uiEventHandler: UiEventHandler<UiEvent>,
  @Assisted accountDetails: SavingsAccountDetails,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val context: Context,
  private val homePathProvider: HomePathProvider,
) {

  /**
   * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
   */
  lateinit var pageContainer: SavingsAccountDetailsPageContainer

  private val disposables = CompositeDisposable()

  // UI state built from the account details
  private val accountDetailsState = mutableStateOf(SavingsAccountDetailsUiState(accountDetails))

  sealed interface UiEvent {
    data object BackPressed : UiEvent

    data class ShowTooltipSheet(
      val tooltip: TooltipInfo,
      val tooltipType: AccountTooltipType,
    ) : UiEvent

    data object HideTooltipSheet : UiEvent

    data class CopyClicked(val title: String, val value: String) : UiEvent
  }

  @AssistedFactory
  interface Factory {
    fun create(
      uiEventHandler: UiEventHandler<UiEvent>,
      accountDetails: SavingsAccountDetails,
    ): SavingsAccountDetailsPresenter
  }
}
