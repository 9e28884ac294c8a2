package savings.injection

import analytics.CombinedAnalyticsTracker
import app.account2.SavingsRepository
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentVariant
import app.featureflags2.isFeatureOn
import app.savings.depositwithdraw.AtmPathProvider
import app.savings.depositwithdraw.StatementsPathFactory
import app.savings.directdeposit.ManageDirectDepositPathProvider
import directdeposit.SetupDirectDepositPathProvider
import app.savings.experiments.SavingsExperiment
import app.savings.experiments.SavingsFeatureFlag
import app.savings.instruments.DepositAccountListSource
import app.savings.instruments.SavingsPathFactory
import app.savings.limits.AccountLimitsPathProvider
import app.savings.linkedaccounts.LinkedBankAccountsPathProvider
import app.savings.path.SavingsAccountDetailsPathFactory
import app.savings.transfers.PelsaRioPathProvider
import app.savings3.SavingsManagementUiState
import events.UiEventHandler
import app.user2.User2
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainer
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds the savings management screen state; the consumers in this package set its loading and
 * error flags and navigate through page.
 */
class SavingsManagementPresenter(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiEventHandler: UiEventHandler<SavingsManagementEvent>,
  val savingsPathProvider: SavingsPathFactory,
  val storedUser: User2,
  val savingsGateway: SavingsGateway,
  val savingsAccountDetailsUseCase: SavingsRepository,
  val savingsAccountDetailsPathProvider: SavingsAccountDetailsPathFactory,
  val accountLimitsPathProvider: AccountLimitsPathProvider,
  val linkedBankAccountsPathProvider: LinkedBankAccountsPathProvider,
  val savingsDepositAccountsCollection: DepositAccountListSource,
  settingsState: AccountSettingsState,
  val trackingGateway: CombinedAnalyticsTracker,
  experimentation: ExperimentRegistry,
  val pelsaRioPathProvider: PelsaRioPathProvider,
  val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
  val savingsDirectDepositApiService: SavingDirectDepositApiService,
  val manageDirectDepositPathProvider: ManageDirectDepositPathProvider,
  val atmAccessPathProvider: AtmPathProvider,
  val savingsStatementsPathProvider: StatementsPathFactory,
) {
  /**
   * Must be assigned before any consumer navigates or reads the context, or access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: SavingsManagementPageContainer

  val disposables = CompositeDisposable()
  /**
   * Permission flags are read from the stored user once, at construction; the setters below copy
   * only hasError or isLoading. canViewSavingsDetails is true only when the experiment resolves to
   * treatment and the feature flag is also on.
   */
  val _state = mutableStateOf(
      SavingsManagementUiState(
          hasError = false,
          canManageStatements = storedUser.canManageStatements(),
          canViewSavingsDetails = experimentation.resolveVariant(
              SavingsExperiment,
              default = true,
          ) == ExperimentVariant.treatment && experimentation.isFeatureOn(SavingsFeatureFlag),
          canManageAtmAccess = storedUser.canManageAtmAccess(),
          canManageDirectDeposit = storedUser.canManageDirectDeposit(),
          isLoading = false,
          accountSettings = settingsState,
      ),
  )

  /**
   * Replaces the whole state object so observers see a new value; every other field carries over
   * unchanged.
   */
  fun setErrorState(hasError: Boolean) {
    _state.value = _state.value.copy(hasError = hasError)
  }

  /**
   * Same copy pattern as setErrorState; only isLoading changes.
   */
  fun setLoading(loading: Boolean) {
    _state.value = _state.value.copy(isLoading = loading)
  }

  /**
   * Events emitted by the UI through uiEventHandler; each is a data object that carries no
   * payload.
   */
  interface SavingsManagementEvent {
    data object StatementsClicked : SavingsManagementEvent
    data object LimitsClicked : SavingsManagementEvent
    data object DisclosuresClicked : SavingsManagementEvent
    data object TaxDocumentsClicked : SavingsManagementEvent
    data object DirectDepositClicked : SavingsManagementEvent
    data object AccountDetailsClicked : SavingsManagementEvent
    data object LinkedBankAccountClicked : SavingsManagementEvent
    data object OnBackPressed : SavingsManagementEvent
    data object PelsaRioClicked : SavingsManagementEvent
    data object AtmAccessClicked : SavingsManagementEvent
    data object HideBottomSheet : SavingsManagementEvent
  }

  /**
   * create supplies only the event handler and settings state; every other constructor argument
   * must come from outside this interface.
   */
  interface Factory {
    fun create(
      uiEventHandler: UiEventHandler<SavingsManagementEvent>,
      settingsState: AccountSettingsState,
    ): SavingsManagementPresenter
  }
}
