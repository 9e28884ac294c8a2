/*
 * Hosts the card tab onboarding intro as a Compose view inside a tab page, driven by
 * OnboardingIntroPresenter. Attach makes the status bar transparent, attaches the tab delegate,
 * records whether the tab is busy, registers the view as the presenter's page and subscribes to
 * card tab and screen events. It then loads the card status. When the tab was not busy, it also
 * loads the savings account and, behind a feature flag, the MileZa upsell. Detach disposes all of
 * that, stops the card animation, resets the shared refresh flag and hands the view to the leak
 * watcher.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callbacks4.ErrorDismissConsumer as AccountLoadFailed
import app.callbacks4.StopLoadingAction as AccountLoadFinished
import app.callbacks4.SavingsAccountConsumer as AccountLoaded
import app.callbacks4.OnboardingFlags
import app.callbacks4.InstallmentInfoHandler as StatusLoaded
import app.callbacks4.BooleanStateSetter as StatusLoadStarted
import app.callbacks4.CardDataHandler as StatusLoadFailed
import app.callbacks4.FetchErrorLogger as UpsellLoadFailed
import app.feed.itemLogoHeroViewAll.onMileZaFetched
import app.onboarding.compose.CardTabOnboardingScreen
import app.renrevel.CardUseStrideBankGate
import app.featureflags2.isFeatureOn
import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentVariant
import cardtab.CardTabVcnPageViewProvider
import app.resources4.ColorResources
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter.OnboardingIntroView
import app.compose.BaseComposeView
import app.capture.requireActivity
import app.bottomsheet.DialogCallbacks
import analytics.dplus.PelvoFenEvents
import app.features.MileZaUpsellFeature as IntroFeatureFlag
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import paths.PageOptions
import alerts.LorvaTorLauncher
import theme.ProvideEnabledFlag
import app.tabs.NavTab
import app.tabs.PageDelegate
import tabs.DelegateOwner as TabPageHost
import app.copy.compose.ArrayDispatcher
import app.ui.ErrorHost
import app.ui.FlowHost

internal class OnboardingIntroPageContainer(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val presenter: OnboardingIntroPresenter,
  private val refWatcher: LeakWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  internal val onboardingPlaidHelper: LorvaTorLauncher,
  val cardTabVcnPageViewProvider: CardTabVcnPageViewProvider,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val experimentation: ExperimentRegistry,
) : BaseComposeView(context, attrs),
  FlowHost,
  OnboardingIntroView,
  Dismissible,
  TabPageHost,
  ErrorHost {
  /**
   * Must be set before attach. onAttachedToWindow and onPelvoFenSelected throw if it was never
   * assigned.
   */
  override lateinit var delegate: PageDelegate

  /**
   * Logs the welcome page view, starts the card animation in the view model state, and switches
   * the host tab to DEBIT_PLUS without animating.
   */
  fun onPelvoFenSelected(jaldelin: Boolean) {
    presenter.trackingGateway.trackPage(
      PelvoFenEvents.onboardingWelcomePage
    )
    val viewModel = presenter.viewModel
    viewModel.setState(viewModel.state.copy(cardAnimationPlaying = true))
    delegate.selectTab(
      tab = NavTab.DEBIT_PLUS,
      animate = false
    )
  }

  internal fun navigateTo(
    path: PageOptions
  ) {
    // Presents the given path through the flow navigation host, using this view's context.
    flowNavigation.presentScreen(
      context,
      path,
      1
    )
  }

  /**
   * Always LIGHT for this page, whatever the state.
   */
  val statusBarStyle: PageOptions.StatusBarMode
    get() = PageOptions.StatusBarMode.LIGHT

  @Composable override fun Content() {
    // remember keeps one view model instance across recompositions.
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch(
      values = emptyArray()
    ) {
      ProvideEnabledFlag {
        // Two flag checks feed the screen: one-time card eligibility comes from
        // CardUseStrideBankGate, and the value proposition section comes from IntroFeatureFlag.
        // Here that flag gets true as its second argument, where onAttachedToWindow passes false.
        CardTabOnboardingScreen(
          viewModel = viewModel,
          cardTabVcnPageViewProvider = cardTabVcnPageViewProvider,
          parent = this@OnboardingIntroPageContainer,
          isEligibleForOneTimeCard = experimentation.isFeatureOn(CardUseStrideBankGate.INSTANCE),
          showValuePropSection = experimentation.isEnabled(IntroFeatureFlag.INSTANCE as ExperimentFlag<ExperimentVariant>, true),
        )
      }
    }
  }

  /**
   * Asks the navigation host about going back, then reports the press as handled in every case.
   */
  override fun onBackPressed(): Boolean {
    flowNavigation.canGoBack(context)
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val color = context.getColor(ColorResources.transparent)
    context.requireActivity().window.statusBarColor = color
    delegate.attach()
    // Captures the tab's busy state once per attach, after the delegate is attached.
    presenter.isBusy = delegate.isTabBusy()
    presenter.page = this@OnboardingIntroPageContainer
    // The card tab's events (a refresh) and the screen's events reach the presenter.
    presenter.disposables += presenter.cardTabPageEventBus.subject
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(CardTabEventConsumer<Any>(presenter))
    presenter.disposables += presenter.viewModel.eventStream
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(OnboardingEventConsumer2<Any>(presenter))
    // OnboardingFlags is shared state outside this view. A pending refresh adds one status load on
    // top of the one each branch below makes, so loadStatus runs twice on that attach.
    if (OnboardingFlags.refreshRequested) {
      loadStatus()
    }
    // A busy tab gets only the status load, then isBusy returns to false. An idle tab also loads
    // the savings account and, when enabled, the upsell.
    if (presenter.isBusy) {
      loadStatus()
      presenter.isBusy = false
    } else {
      loadStatus()
      // Observed with true; the view shows loading from subscription until AccountLoadFinished
      // runs in doFinally.
      presenter.disposables += presenter.savingsAccountUseCase.observeStatus(true)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe { presenter.viewModel.setViewLoading(true) }
        .doFinally(AccountLoadFinished(presenter))
        .subscribe(AccountLoaded(presenter, 0), AccountLoadFailed(presenter))
      // The same flag is checked here with false as the second argument, unlike in Content.
      if (presenter.experimentation.isEnabled(IntroFeatureFlag.INSTANCE as ExperimentFlag<ExperimentVariant>, false)) {
        presenter.getMileZaUseCase.load(
          { loading -> StatusLoadStarted(presenter).invoke(loading) },
          presenter.onMileZaFetched(),
          { response -> UpsellLoadFailed(presenter, 0).invoke(response) }
        )
      }
    }
  }

  /**
   * Loads the user's card status (the financial credit info): loading on the view while it runs, a
   * virtual card's installment info or the one-time card eligibility into the state, errors shown.
   */
  private fun loadStatus() {
    // The third callback marks the view model state eligible for a one-time card; that field is
    // separate from the flag-based eligibility that Content passes to the screen.
    presenter.startOneTimeVirtualCardUseCase.loadInstallments(
      { loading -> StatusLoadStarted(presenter).invoke(loading) },
      { info -> StatusLoaded(presenter, 0).invoke(info) },
      { presenter.viewModel.run { setState(state.copy(isEligibleForOneTimeCard = true)) } },
      { response -> StatusLoadFailed(presenter).invoke(response) }
    )
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    // These two loads report through callbacks rather than the composite, so each use case is
    // cleared on its own.
    presenter.getMileZaUseCase.clear()
    presenter.startOneTimeVirtualCardUseCase.clear()
    val viewModel = presenter.viewModel
    viewModel.setState(viewModel.state.copy(cardAnimationPlaying = false))
    // Reset so a refresh request is acted on only by the attach that follows it.
    OnboardingFlags.refreshRequested = false
    // Watched before super so LeakCanary reports the view if it stays reachable after detaching.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
