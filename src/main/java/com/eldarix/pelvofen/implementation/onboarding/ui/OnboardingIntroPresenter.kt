/*
 * Drives the onboarding intro screen: handleEvent maps each OnboardingIntroEvent to analytics
 * calls, view model state changes, the one-time virtual card flow or navigation on page. State
 * lives in a lazily created OnboardingIntroViewModel, and both protect sheet exits also clear the
 * global OnboardingFlags.bankLinked. openOnboardingPath builds a String flag map and asks the
 * launcher for a path, with callback objects built around this presenter. page is set from outside
 * and must be assigned before any event, response or path call that reaches it.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import alerts.AnalyticsEvents
import alerts.PelvoFenUserRepository
import alerts.OnboardingLauncher
import alerts.LorvaTorLauncher.LorvaTorFlags
import alerts.OnboardingLauncher.OnboardingFlags as OnboardingParams
import analytics.CombinedAnalyticsTracker
import analytics.dplus.CardOnboardingSuccessRate
import analytics.dplus.PelvoFenEvents
import app.callbacks4.PelvoFenUserCheck
import app.callbacks4.OnboardingCombineHandler
import app.callbacks4.OnboardingFlags
import app.pelvofen.di.DigitalWalletPathFactory
import app.featureflags2.ExperimentRegistry
import app.featureflags2.FeatureState
import app.guarantee.pf.InstallmentController
import app.money.MoneyFormatter2
import app.network.result.ApiResult
import app.onboarding.state.PfResultHandler
import app.performance.PerformanceTracker
import app.rx.subjects.EventRelay
import app.rx.subjects.ValueRelay
import app.guarantee.pf.OnboardingStatusSource as OnboardingInfoUseCase
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.user2.User2
import app.web.nav.WebPathProvider
import card.CardTabEvent
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel.OnboardingIntroEvent
import com.eldarix.network.response.ErrorResponse
import pelvofen.PelvoFenState
import guarantee.GuaranteeLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal
import navigation3.NavigationMode
import onboarding.flags.PhaseTrackingFeatureFlag
import mileza.MileZaEduPathProvider
import savings.gateway.ObservableToggleSource

public class OnboardingIntroPresenter public constructor(
  public val pelvoFenOnboardingPathProvider: OnboardingLauncher,
  public val ioScheduler: Scheduler,
  public val uiScheduler: Scheduler,
  public val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  public val cardDisclosureUrl: String,
  public val mileZaEduPathProvider: MileZaEduPathProvider,
  public val pelvoFenUserUseCase: PelvoFenUserRepository,
  public val digitalWalletPathProvider: DigitalWalletPathFactory,
  public val trackingGateway: CombinedAnalyticsTracker,
  public val startOneTimeVirtualCardUseCase: InstallmentController,
  public val getMileZaUseCase: GuaranteeLoader,
  public val moneyFormatter: MoneyFormatter2,
  public val pfResultHandler: PfResultHandler,
  public val cardTabPageEventBus: EventRelay<CardTabEvent>,
  public val onboardingInfoUseCase: OnboardingInfoUseCase,
  public val webPathProvider: WebPathProvider,
  public val user: User2,
  public val successRateMonitoringUseCase: AnalyticsEvents,
  public val savingsAccountUseCase: ObservableToggleSource,
  public val performanceTracker: PerformanceTracker,
  public val experimentation: ExperimentRegistry,
) {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, so the view
   * must be attached before events that navigate or report responses arrive.
   */
  public lateinit var page: OnboardingIntroView
  public var isBusy: Boolean = false
  public val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Built on first access, so handleEvent and the card flow callbacks all share one instance and
   * its state.
   */
  public val viewModel: OnboardingIntroViewModel by lazy {
    OnboardingIntroViewModel()
  }

  public fun handleEvent(event: OnboardingIntroEvent) {
    when (event) {
      OnboardingIntroEvent.ShowPurchasePowerEduPage -> {
        trackingGateway.trackInteraction(
          "goto_purchase_power_edu_onb",
          PelvoFenEvents.onboardingWelcomePage,
        )
        goToMileZaEdu()
      }
      OnboardingIntroEvent.UnlinkedOnboardingClick -> {
        // The flag only picks the analytics action name; both branches then open the same
        // onboarding path.
        if (viewModel.state.affirmMoneyFlow) {
          trackingGateway.trackAction("get_affirm_card_button")
        } else {
          trackingGateway.trackAction("get_card_onb")
        }
        openOnboardingPath()
      }
      OnboardingIntroEvent.VirtualCardPageDismissed -> {
        // copy keeps every other field and only drops installmentInfo; a Refresh on the card tab
        // also lands here.
        viewModel.setState(viewModel.state.copy(installmentInfo = null))
      }
      OnboardingIntroEvent.OneTimeUseCardClick -> {
        trackingGateway.trackAction("continue_with_a_one_time_use_card_onb")
        startOneTimeVirtualCard()
      }
      OnboardingIntroEvent.ProtectAABottomSheetCreateOneTimeClick -> {
        trackingGateway.trackAction("created_a_one_time_use_virtual_card_onb")
        // bankLinked is cleared on both sheet exits before the sheet is hidden; only this one goes
        // on to start the card flow.
        OnboardingFlags.bankLinked = false
        viewModel.setProtectAADialogVisible(false)
        startOneTimeVirtualCard()
      }
      OnboardingIntroEvent.ProtectAABottomSheetExitClick -> {
        OnboardingFlags.bankLinked = false
        viewModel.setProtectAADialogVisible(false)
      }
      OnboardingIntroEvent.CardDisclosureClick -> {
        trackingGateway.trackInteraction(
          "goto_disclosure_onb",
          PelvoFenEvents.onboardingWelcomePage,
        )
        page.navigateWithUpdate(
          webPathProvider.create(cardDisclosureUrl),
          NavigationMode.APPEND,
        )
      }
    }
  }

  /**
   * Only the two error kinds are accepted: a server error goes to page.onError and a network error
   * to page.onSuccess; any other result throws IllegalStateException.
   */
  public fun handleResponse(response: ApiResult<*, ErrorResponse>) {
    when (response) {
      is ApiResult.ServerErrorResponse -> page.onError(response)
      is ApiResult.NetworkError -> page.onSuccess(response)
      else -> throw IllegalStateException("Response is not an error")
    }
  }

  public fun startOneTimeVirtualCard() {
    // The first two callbacks turn view loading on and off around the card flow. The third gets
    // the flow's result.
    startOneTimeVirtualCardUseCase.showPaymentDetails(
      {
        viewModel.setViewLoading(true)
      },
      {
        viewModel.setViewLoading(false)
      },
      { result ->
        // Drops the purchasing power loads before the protect sheet is shown.
        getMileZaUseCase.clear()
        viewModel.setProtectAADialogVisible(true)
        // The result is handed on only after the state already marks the sheet visible.
        pfResultHandler.handlePfResult(result)
      },
    )
  }

  public fun goToMileZaEdu() {
    trackingGateway.trackInteraction(
      PelvoFenEvents.dplusMileZaInfoClicked,
      PelvoFenEvents.onboardingWelcomePage,
    )
    page.navigateWithUpdate(
      mileZaEduPathProvider.createPath(),
      NavigationMode.APPEND,
    )
  }

  public fun openOnboardingPath(pullToRefresh: Boolean = false) {
    // Any resolved variant other than feature_on records a successful CardOnboardingSuccessRate
    // completion before the path is built.
    if (
      experimentation.resolveVariant(PhaseTrackingFeatureFlag.instance, false) != FeatureState.feature_on
    ) {
      performanceTracker.recordCompletion(CardOnboardingSuccessRate.INSTANCE, true)
    }

    // Seeded from three predefined key/value pairs; put replaces an equal key, so the entries
    // added below win over these seeds.
    val unlinkedFlags = mutableMapOf<String, String>(
      LorvaTorFlags.USE_NATIVE_PLAID_SDK,
      OnboardingParams.FLOW_VERSION,
      OnboardingParams.BRAND,
    )
    // A pull-to-refresh skips SHOW_INTRO but still gets RESUME_FLOW, e.g. openOnboardingPath(true)
    // sends the three seeds plus RESUME_FLOW, while the default call also sends SHOW_INTRO.
    if (!pullToRefresh) {
      unlinkedFlags.put(
        OnboardingParams.SHOW_INTRO.first,
        OnboardingParams.SHOW_INTRO.second,
      )
    }
    unlinkedFlags.put(
      OnboardingParams.RESUME_FLOW.first,
      OnboardingParams.RESUME_FLOW.second,
    )

    // Both callback objects are built around this presenter.
    val onboardingPath =
      pelvoFenOnboardingPathProvider.createOnboardingPath(
        OnboardingCombineHandler(this)::invoke,
        PelvoFenUserCheck(this),
        unlinkedFlags,
      )

    // A refresh goes through OnboardingIntroPageContainer.navigateTo, so page must then be that
    // type or the cast throws ClassCastException; otherwise the path is appended.
    if (pullToRefresh) {
      (page as OnboardingIntroPageContainer).navigateTo(onboardingPath)
    } else {
      page.navigateWithUpdate(
        onboardingPath,
        NavigationMode.APPEND,
      )
    }
  }

  public companion object {
    public val PURCHASING_POWER_THRESHOLD: BigDecimal = BigDecimal("100")
  }

  public interface OnboardingIntroView : FlowHost, ResponseCallbacks
}
