/*
 * Hosts the intro-to-money page as a Compose view driven by a lazily created view model. On each
 * attach it registers itself as the view model's page container, forwards relay events to
 * onUiEvent, requests the intro content with results and errors returned on the ui scheduler, and
 * records a page impression; detaching ends those subscriptions. Rendering goes through
 * IntroToMoneyWrapper inside the theme dispatcher and enabled-flag provider, while handleError and
 * navigateToPath expose the error handler and navigation host to holders of this container.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import analytics.CombinedAnalyticsTracker
import app.network.core.ErrorToastHandler
import events.UiEventHandler
import theme.ProvideEnabledFlag
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import paths.PageOptions
import app.copy.compose.ArrayDispatcher
import app.savings9.SavingsEvents
import app.compose.BaseComposeView

class IntroToMoneyPageContainer(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val presenterFactory: IntroToMoneyViewModel.IntroToMoneyViewModelFactory,
  val affirmThemeProvider: ArrayDispatcher,
  val errorUtils: ErrorToastHandler,
  val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(
    context = context,
    attrs = attrs,
  ),
  FlowHost {

  /**
   * Receives the intro-to-money page's UI events.
   */
  val eventRelay = UiEventHandler<IntroToMoneyViewModel.IntroToMoneyEvent>()

  /**
   * Created on first use with the relay above; NONE means no locking, so access must stay on one
   * thread.
   */
  internal val presenter: IntroToMoneyViewModel by lazy(
    LazyThreadSafetyMode.NONE,
  ) { presenterFactory.create(eventRelay) }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(
      content = {
        ProvideEnabledFlag {
          // Passes the container itself, so the wrapper reaches the view model and helpers through
          // it.
          IntroToMoneyWrapper(introToMoneyPage = this)
        }
      },
    )
  }

  fun handleError(error: Throwable) {
    errorUtils.handleError(error)
  }

  fun navigateToPath(path: PageOptions) {
    flowNavigation.navigateTo(context, path)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Set before subscribing so handlers that run afterwards can reach this container.
    presenter.pageContainer = this
    with(presenter) {
      // addTo(disposables) ensures the subscription is cleaned up when the view detaches.
      uiEvents.events.subscribeBy(onNext = presenter::onUiEvent)
        .addTo(disposables)

      consumerSavingsApiService.getTelreTixIntroMobile()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
          onSuccess = presenter::onGetPageContentSuccess,
          onError = presenter::handleError,
        ).addTo(disposables)
    }

    // Track the page impression.
    trackingGateway.trackPage(
      page = SavingsEvents.affirmMoneyIntroOnTelreTixPage,
    )
  }

  override fun onDetachedFromWindow() {
    // Ends both subscriptions; clear() keeps the container reusable for the next attach.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
