package com.eldarix.pelvofen.implementation.onboarding.ui

import actions.UpsellLoadStarted
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callbacks.AccountLoadFailed
import callbacks.AccountLoadFinished
import callbacks.AccountLoadStarted
import callbacks.AccountLoaded
import app.callbacks4.OnboardingFlags
import callbacks.RefreshStatusFinished
import callbacks.RefreshStatusLoaded
import callbacks.RefreshStatusStarted
import callbacks.StatusLoadFailed
import callbacks.StatusLoadFinished
import callbacks.StatusLoadStarted
import callbacks.StatusLoaded
import callbacks.UpsellLoadFailed
import callbacks.UpsellLoaded
import cardtab.CardTabVcnPageViewProvider
import app.resources4.ColorResources
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter.OnboardingIntroView
import app.compose.BaseComposeView
import contextutils.requireActivity
import app.bottomsheet.DialogCallbacks
import analytics.dplus.PelvoFenEvents
import features.IntroFeatureFlag
import app.featureflags2.ExperimentRegistry
import handlers.RefreshStatusFailed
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
  private val onboardingPlaidHelper: LorvaTorLauncher,
  private val cardTabVcnPageViewProvider: CardTabVcnPageViewProvider,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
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

  override fun onPelvoFenSelected(jaldelin: Boolean) {
    presenter.trackingGateway.trackPage(
      page = PelvoFenEvents.onboardingWelcomePage
    )
    val viewModel = presenter.viewModel
    // The card animation is marked as playing before the tab switch. onDetachedFromWindow sets it
    // back to false.
    viewModel.updateState(viewModel.state.copy(cardAnimationPlaying = true))
    delegate.selectTab(
      tab = NavTab.DEBIT_PLUS,
      animate = false
    )
  }

  internal fun navigateTo(
    path: PageOptions
  ) {
    flowNavigation.presentScreen(
      context = context,
      pageOptions = path,
      theme = 1
    )
  }

  override val statusBarStyle: PageOptions.StatusBarMode
    get() = PageOptions.StatusBarMode.LIGHT

  @Composable override fun Content() {
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch(
      values = emptyArray()
    ) {
      ProvideEnabledFlag {
        OnboardingIntroScreenFunction(
          viewModel = viewModel,
          listener = this@OnboardingIntroPageContainer
        )
      }
    }
  }

  override fun onBackPressed(): Boolean {
    flowNavigation.canGoBack(context)
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Makes the status bar transparent while this page is attached.
    val color = context.getColor(ColorResources.transparent)
    context.requireActivity().window.statusBarColor = color
    // Attached first, so isTabBusy below reads the delegate's current state.
    delegate.attach()
    presenter.isBusy = delegate.isTabBusy()
    presenter.page = this@OnboardingIntroPageContainer
    presenter.disposables += presenter.viewModel.stateChanges
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribe(IntroStateConsumer(presenter))
    presenter.disposables += presenter.pageEvents.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribe(IntroEventConsumer(presenter))
    // This runs an extra refresh status load on top of the loads below. The flag is reset only on
    // detach, so it holds for every attach until then.
    if (OnboardingFlags.refreshRequested) {
      presenter.statusLoader.load(
        RefreshStatusLoaded(presenter),
        RefreshStatusStarted(presenter, 0),
        RefreshStatusFailed(presenter, 2),
        RefreshStatusFinished(presenter)
      )
    }
    // When the tab is busy, only a refresh runs and the busy flag is reset. The initial status,
    // account and upsell loads are skipped.
    if (presenter.isBusy) {
      presenter.refresh()
      presenter.isBusy = false
    } else {
      presenter.statusLoader.load(
        StatusLoaded(presenter, 0),
        StatusLoadStarted(presenter, 0),
        StatusLoadFailed(presenter),
        StatusLoadFinished(presenter)
      )
      presenter.disposables += presenter.accountRepository.fetch(true)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.mainScheduler)
        .doOnSubscribe(AccountLoadStarted(presenter, 0))
        .doFinally(AccountLoadFinished(presenter))
        .subscribe(AccountLoaded(presenter, 0), AccountLoadFailed(presenter))
      // The upsell loads only when IntroFeatureFlag is enabled. It is treated as disabled by
      // default.
      if (presenter.featureFlags.isEnabled(IntroFeatureFlag, false)) {
        presenter.upsellLoader.load(
          UpsellLoaded(presenter, 0),
          UpsellLoadStarted(presenter, 1),
          UpsellLoadFailed(presenter, 0)
        )
      }
    }
  }

  override fun onDetachedFromWindow() {
    // Subscriptions and loaders are stopped before super, so no callback reaches a detached page.
    presenter.disposables.clear()
    presenter.upsellLoader.clear()
    presenter.statusLoader.clear()
    val viewModel = presenter.viewModel
    viewModel.updateState(viewModel.state.copy(cardAnimationPlaying = false))
    // Clears the refresh request, so the next attach loads normally unless it is set again.
    OnboardingFlags.refreshRequested = false
    // Watched after teardown, so the page should be collectable from here on.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
