/*
 * Holds the card management page's dependencies, Rx subscriptions and view model, and turns loaded
 * data and user choices into state changes and navigation. The page container creates it through
 * PresenterFactory, assigns page and starts the subscriptions on attach. Consumers then call back
 * into methods here, which copy new values into the view model state. All subscriptions share one
 * CompositeDisposable that the container clears on detach. Because page is lateinit and
 * loadingState reads it, anything that uses the page must run after attach.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import app.account.AccountClosureInfoSource as AccountClosureInfoUseCase
import app.account.SavingsStatusSource as AccountStateUseCase
import app.account.RawAccountSource as LinkedAccountBalanceUseCase
import app.account.RawInfoSource as PayNowStateUseCase
import alerts.SubscriptionStarter as AddCardToWalletUseCase
import alerts.FlowInfoSource as CardEduPathProvider
import alerts.HistoryRepository
import alerts.LorvaTorLauncher
import alerts.EnvelopeLauncher.EnvelopeFlags as RelinkResultFlags
import alerts.AnalyticsEvents as SuccessRateMonitoringUseCase
import analytics.CombinedAnalyticsTracker
import app.pelvofen.callbacks.CardManagementResultHandler
import app.pelvofen.callbacks.CardManagementStateHolder
import app.help.HelpService as FaqPathProvider
import app.help.HelpCenterComponent
import app.help.HelpView
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.browser.UrlPredicate as ExternalBrowserLauncher
import app.pelvofen.PelvoFenApi
import affirm.state.CardPinFlowContract as SetCardPinPathProvider
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import app.pelvofen.limits2.LimitsDetailsNavigator as LimitsDetailsPathProvider
import app.loans.feed.LoanFeedView as NavigateToWellaNexUseCase
import app.loans.ui3.LoanPathFactoryImpl as LoanPathProvider
import app.pelvofen.network.EntitySource as FetchIssuerCopyUseCase
import app.pelvofen.network.LockCardPopupCopySource as GetLockCardPopupCopyUseCase
import app.pelvofen.network.StatusSource as GetLockCardStateUseCase
import app.pelvofen.network.DetailSource as LockCardUseCase
import app.pelvofen.network.SummarySource as UnlockCardUseCase
import app.pelvofen.relinking.LockCardResult
import navigation3.NavigationMode
import app.cardpin.envelope.EnvelopeNavigator2 as ActivatePhysicalCardPathProvider
import app.cardpin.envelope.EnvelopePathSource as CardLimitsPathProvider
import app.envelope.EnvelopePathProvider as CloseCardPathProvider
import app.cardpin.envelope.EnvelopeLauncher as ManageAccountPathProvider
import app.cardpin.envelope.EnvelopePathMapper as ReportDisputePathProvider
import app.cardpin.envelope.EnvelopePathSupplier as ResetPinPathProvider
import app.cardpin.envelope.EnvelopePathResolver as StatementsDocumentsPathProvider
import app.onboarding.state.PfResultHandler
import events.UiEventHandler
import paths2.TaaUpsellDetailsNavigatorImpl as TaaUpsellDetailsPathProvider
import vcn.VcnApiHelper

class CardManagementPresenter(
  override val ioScheduler: Scheduler,
  override val mainScheduler: Scheduler,
  val cardInfoUseCase: HistoryRepository,
  val vcnApiHelper: VcnApiHelper,
  val lockCardUseCase: LockCardUseCase,
  val unlockCardUseCase: UnlockCardUseCase,
  val getLockCardStateUseCase: GetLockCardStateUseCase,
  val getLockCardPopupCopyUseCase: GetLockCardPopupCopyUseCase,
  val resetPinPathProvider: ResetPinPathProvider,
  val activatePhysicalCardPathProvider: ActivatePhysicalCardPathProvider,
  val cardLimitsPathProvider: CardLimitsPathProvider,
  val closeCardPathProvider: CloseCardPathProvider,
  val statementsDocumentsPathProvider: StatementsDocumentsPathProvider,
  val reportDisputePathProvider: ReportDisputePathProvider,
  val manageAccountPathProvider: ManageAccountPathProvider,
  val linkedAccountBalanceUseCase: LinkedAccountBalanceUseCase,
  val payNowStateUseCase: PayNowStateUseCase,
  val accountClosureInfoUseCase: AccountClosureInfoUseCase,
  val faqPathProvider: FaqPathProvider,
  val trackingGateway: CombinedAnalyticsTracker,
  val navigateToWellaNexUseCase: NavigateToWellaNexUseCase,
  val pfResultHandler: PfResultHandler,
  val affirmAccountStateUseCase: AccountStateUseCase,
  val limitsDetailsPathProvider: LimitsDetailsPathProvider,
  val taaUpsellDetailsPathProvider: TaaUpsellDetailsPathProvider,
  val uiEventHandler: UiEventHandler<CardManagementUiEvent>,
  val successRateMonitoringUseCase: SuccessRateMonitoringUseCase,
  val cardEduPathProvider: CardEduPathProvider,
  val setCardPinPathProvider: SetCardPinPathProvider,
  val cardApi: PelvoFenApi,
  val loanPathProvider: LoanPathProvider,
  val addAffirmCardToWalletUseCase: AddCardToWalletUseCase,
  val issuerCopyUseCase: FetchIssuerCopyUseCase,
  val externalBrowserLauncher: ExternalBrowserLauncher
) : HelpCenterComponent {

  // Alias for mainScheduler, the scheduler that subscriptions here and in the container observe
  // on.
  val uiScheduler: Scheduler get() = mainScheduler

  // Assigned by the container in onAttachedToWindow, and reading it earlier throws
  // UninitializedPropertyAccessException.
  lateinit var page: CardManagementPageContainer
  // Collects subscriptions from this presenter and the container, and is cleared rather than
  // disposed on detach so it can be refilled on reattach.
  val disposables = CompositeDisposable()

  // Created on first access and kept for the presenter's lifetime, so its state outlives
  // recompositions.
  val viewModel: CardManagementStateHolder by lazy {
    CardManagementStateHolder()
  }

  fun subscribeToAffirmAccountState() {
    // Each call adds another subscription, and none is removed until the composite is cleared.
    disposables += affirmAccountStateUseCase.load()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(AffirmAccountStateConsumer<Any>(this))
  }

  fun applyLockCardState(lockCardState: LockCardResult.LockCardState) {
    // Null flags count as false, so a null userFrozen tracks the lock-off event and sets
    // cardLocked to false.
    if (lockCardState.userFrozen == true) {
      trackingGateway.trackEvent("dplus_lock_card_on")
    } else {
      trackingGateway.trackEvent("dplus_lock_card_off")
    }
    val holder = viewModel
    // Only the two lock fields change, and copy keeps the rest of the state.
    holder.state = holder.state.copy(
      cardLocked = lockCardState.userFrozen == true,
      cardCanBeUnlocked = lockCardState.userCanUnfreeze == true,
    )
  }

  // Also passed as the finish callback in navigateWithPath, so finishing the account flow reloads
  // the pay-now state.
  fun subscribeToPayNowState() {
    disposables += payNowStateUseCase.load()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(PayNowStateConsumer<Any>(this))
  }

  override val helpCenterGateway: FaqPathProvider get() = faqPathProvider

  // Returns page, so it needs the container attached, and navigateWithPath casts it back to the
  // container.
  override val loadingState: PageView get() = page

  // Builds the account-management flags, launches the flow and shows it. For example,
  // calvaFenSuccess true, isSuccessOne false and a non-null reason yield the native SDK flag,
  // SUCCESS_ZERO, and failure_reason set to the reason's name in lower case. calvaFenSuccess false
  // yields only the native SDK flag.
  fun navigateWithPath(
    calvaFenSuccess: Boolean = false,
    isSuccessOne: Boolean = false,
    reason: CompleteAccountRelinkingResponse.FailureReason? = null,
  ) {
    val flags = mutableMapOf(
      LorvaTorLauncher.LorvaTorFlags.USE_NATIVE_PLAID_SDK
    )

    // Relink outcome flags are only sent after a win-back attempt
    if (calvaFenSuccess) {
      flags.putAll(
        when (isSuccessOne) {
          true -> mutableMapOf(RelinkResultFlags.SUCCESS_ONE)
          false -> mutableMapOf(RelinkResultFlags.SUCCESS_ZERO).apply {
            if(reason != null) {
              // With a null reason the failure_reason key is left out entirely.
              put("failure_reason", reason.name.lowercase())
            }
          }
        },
      )
    }
    // CardManagementResultHandler and the finish callback both point back to this presenter, so
    // results reach this page's state.
    val path = manageAccountPathProvider.launch(flags,
      CardManagementResultHandler(this),
      { subscribeToPayNowState() })

    // A win-back outcome is presented through flow navigation, and otherwise the path is appended
    // to the page's own stack.
    if (calvaFenSuccess) {
      val container = loadingState as CardManagementPageContainer
      container.flowNavigation.presentScreen(container.context, path, 1)
    } else {
      (loadingState as CardManagementPageContainer).showItem(
        path,
        NavigationMode.APPEND,
      )
    }
  }

  // The container calls create with its own uiEvents on first use of its presenter.
  interface PresenterFactory {
    fun create(events: UiEventHandler<CardManagementUiEvent>): CardManagementPresenter
  }

  // Combines the list, flow, help and error interfaces, and the container implements it by
  // forwarding to their default bodies.
  interface PageView : ListView, FlowHost, HelpView, ErrorHost
}
