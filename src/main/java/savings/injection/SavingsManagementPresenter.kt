/*
 * Drives the savings account settings screen: it holds a Compose state of flags, turns UI events
 * into navigation or network requests, and keeps every Rx subscription in one CompositeDisposable.
 * Events start flowing once handleSavingsDepositAccountResponse subscribes to the event handler.
 * onUiEvent then either navigates the page directly or starts a request whose consumers set
 * loading on subscribe and navigate on success; the account-details, direct-deposit and
 * disclosures handlers raise the error flag on failure. The page must be set before events arrive,
 * and within this package only HideBottomSheet clears the error flag.
 */
package savings.injection

import analytics.CombinedAnalyticsTracker
import app.account2.SavingsRepository
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentVariant
import app.featureflags2.isFeatureOn
import app.savings.depositwithdraw.AtmPathProvider
import app.savings.depositwithdraw.StatementsPathFactory
import directdeposit.ManageDirectDepositPathProvider
import directdeposit.SetupDirectDepositPathProvider
import app.savings.experiments.SavingsExperiment
import app.savings.experiments.SavingsFeatureFlag
import app.savings.instruments.DepositAccountListSource
import app.savings.instruments.SavingsPathFactory
import app.savings.limits.AccountLimitsPathProvider
import app.savings.linkedaccounts.LinkedBankAccountsPathProvider
import app.savings.path.SavingsAccountDetailsPathFactory
import app.savings.transfers.PelsaRioPathProvider
import app.network.result.ApiResult
import app.savings3.SavingsManagementUiState
import app.savings9.SavingsEvents
import app.storage2.UserPreferences
import events.UiEventHandler
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.api.models.AccountSettingsState
import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainer
import com.eldarix.savings.v2.implementation.accounts.path.LinkedBankAccountsPath
import com.eldarix.savings.v2.implementation.limits.path.AccountLimitsPath
import com.eldarix.savings.v2.implementation.scheduled.transfers.path.PelsaRioPath
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode

/**
 * settingsState and experimentation are read only to build the initial state and are not kept as
 * properties.
 */
class SavingsManagementPresenter(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiEventHandler: UiEventHandler<SavingsManagementEvent>,
  val savingsPathProvider: SavingsPathFactory,
  val storedUser: UserPreferences,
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
   * Must be assigned before events or responses arrive: the navigation branches and success
   * consumers dereference it, and reading it unset throws UninitializedPropertyAccessException.
   */
  lateinit var page: SavingsManagementPageContainer

  /**
   * Holds every subscription started here, both the event stream and each network request, so
   * disposing it stops them all together.
   */
  val disposables = CompositeDisposable()
  /**
   * The opened flags are read from the stored user once, at construction; the setters below copy
   * only hasError or isLoading. The ATM access item shows only when the experiment resolves to
   * treatment and the feature flag is also on.
   */
  val _state = mutableStateOf(
      SavingsManagementUiState(
          hasError = false,
          isAtmAccessExperimentEnabled = experimentation.resolveVariant(
              SavingsExperiment,
              true,
          ) == ExperimentVariant.treatment && experimentation.isFeatureOn(SavingsFeatureFlag),
          hasDirectDepositEduOpened = storedUser.hasDirectDepositEduOpened,
          hasAtmAccessOpened = storedUser.hasAtmAccessOpened,
          hasPelsaRioOpened = storedUser.hasPelsaRioOpened,
          isLoading = false,
          accountStatus = settingsState,
      ),
  )

  /**
   * Read-only view for the screen; within this package only setErrorState and setLoading replace
   * the value of _state.
   */
  val state: State<SavingsManagementUiState> get() = _state

  /**
   * Once the deposit accounts have loaded, the UI events are handled; each call adds another
   * event subscription, and disposables releases it. Only the result's type is checked.
   */
  fun handleSavingsDepositAccountResponse(n: ApiResult<*, *>) {
    // Events are subscribed on ioScheduler but delivered to onUiEvent on uiScheduler, so its
    // navigation and state writes run there.
    uiEventHandler.events
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(onNext = ::onUiEvent)
      .addTo(disposables)
  }

  /**
   * Dispatches one screen event: most branches first log a tap event against the settings page,
   * then either navigate directly or start a request on ioScheduler whose results come back on
   * uiScheduler.
   */
  fun onUiEvent(event: SavingsManagementEvent) {
    val presenter = this

    // The event type is a plain interface, so this when need not be exhaustive, and an event that
    // matches no branch is ignored.
    when (event) {
      is SavingsManagementEvent.OnBackPressed -> {
        presenter.page.flowNavigation.goBack(presenter.page.context)
      }
      SavingsManagementEvent.AccountDetailsClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.accountDetailsTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        // Loading turns on at subscribe; success appends the account-details path, and failure
        // logs an event and raises the error flag. Because doOnSubscribe sits after observeOn, it
        // fires on the subscribing thread, which is uiScheduler when this branch is reached
        // through the event stream.
        presenter.savingsAccountDetailsUseCase
          .fetchSavings()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(AccountDetailsLoadingConsumer(presenter))
          .doFinally(SecondLoadingResetAction(presenter))
          .subscribe(AccountDetailsConsumer(presenter), AccountDetailsErrorConsumer(presenter))
          .addTo(presenter.disposables)
      }
      SavingsManagementEvent.LinkedBankAccountClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.linkedBankAccountsTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        // Linked accounts, limits and statements open at once, with no request and no loading
        // state.
        presenter.page.navigateTo(LinkedBankAccountsPath(), NavigationMode.APPEND)
      }
      SavingsManagementEvent.PelsaRioClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.melmeRenTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        presenter.page.navigateTo(PelsaRioPath(), NavigationMode.APPEND)
        // A presenter built later reads this into its initial hasPelsaRioOpened.
        presenter.storedUser.setHasPelsaRioOpened()
      }
      SavingsManagementEvent.DirectDepositClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.directDepositTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        // The response consumer picks setup or management from the setups list; a thrown error
        // only raises the error flag and logs nothing.
        presenter.savingsDirectDepositApiService.getManageDirectDepositMobile()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(DirectDepositLoadingConsumer(presenter))
          .doFinally(FifthLoadingResetAction(presenter))
          .subscribe(
            DirectDepositResponseConsumer(presenter),
            ErrorResetConsumer(presenter)
          )
          .addTo(presenter.disposables)
      }
      SavingsManagementEvent.AtmAccessClicked -> {
        // Unlike the other taps, the event is logged last, after navigating and saving the opened
        // flag.
        presenter.page.navigateTo(presenter.atmAccessPathProvider.path, NavigationMode.APPEND)
        presenter.storedUser.setHasAtmAccessOpened()
        presenter.trackingGateway.trackEvent(
          SavingsEvents.accountSettingsAtmLocationTap,
          SavingsEvents.savingsAccountSettingsPage
        )
      }
      SavingsManagementEvent.LimitsClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.savingsLimitsTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        presenter.page.navigateTo(AccountLimitsPath(), NavigationMode.APPEND)
      }
      SavingsManagementEvent.StatementsClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.statementsTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        presenter.page.navigateTo(
          presenter.savingsStatementsPathProvider.createPath(null),
          NavigationMode.APPEND
        )
      }
      SavingsManagementEvent.TaxDocumentsClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.taxDocumentsTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        // Tax documents use the loading consumer named for disclosures; it only sets isLoading, so
        // its name does not tie it to either request.
        presenter.savingsGateway
          .getSavingsTaxDocuments()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(DisclosuresLoadingConsumer(presenter))
          .doFinally(ThirdLoadingResetAction(presenter))
          .subscribe(
            StatementsResponseConsumer(presenter),
            TaxDocumentsFailureConsumer(presenter)
          )
          .addTo(presenter.disposables)
      }
      SavingsManagementEvent.DisclosuresClicked -> {
        presenter.trackingGateway.trackEvent(
          SavingsEvents.disclosuresTapped,
          SavingsEvents.savingsAccountSettingsPage
        )
        // Both failure paths, thrown errors and non-success results, log the same disclosure
        // rendering failure before raising the error flag.
        presenter.savingsGateway
          .getSavingsDisclosures()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(StatementsLoadingConsumer(presenter))
          .doFinally(FourthLoadingResetAction(presenter))
          .subscribe(
            DisclosuresResponseConsumer(presenter),
            DisclosuresErrorConsumer(presenter)
          )
          .addTo(presenter.disposables)
      }
      SavingsManagementEvent.HideBottomSheet -> {
        // The only place in this package that clears hasError, which every failure handler shown
        // here sets.
        presenter.setErrorState(false)
      }
    }
  }

  /**
   * copy keeps every other field, so from {hasError=false, isLoading=true}, setErrorState(true)
   * yields {hasError=true, isLoading=true}; assigning a new value notifies Compose readers of
   * state.
   */
  fun setErrorState(hasError: Boolean) {
    _state.value = _state.value.copy(hasError = hasError)
  }

  /**
   * Same copy pattern for isLoading: the request consumers set it true on subscribe, and the
   * direct-deposit and disclosures response consumers set it false.
   */
  fun setLoading(loading: Boolean) {
    _state.value = _state.value.copy(isLoading = loading)
  }

  /**
   * One object per screen action; data objects compare by type, so the is check and the equality
   * checks in onUiEvent both match.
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
   * Only the event handler and settings state are passed per call; an implementation supplies the
   * other constructor arguments.
   */
  interface Factory {
    fun create(
      uiEventHandler: UiEventHandler<SavingsManagementEvent>,
      settingsState: AccountSettingsState,
    ): SavingsManagementPresenter
  }
}
