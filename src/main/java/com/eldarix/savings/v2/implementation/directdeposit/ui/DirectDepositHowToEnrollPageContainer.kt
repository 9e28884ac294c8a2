/*
 * Compose view that hosts the how-to-enroll page and ties it to its presenter across the window
 * lifecycle. The presenter is built lazily with stateSubject, which is also passed to
 * renderPageState, and the rendered page follows presenter.state. Attaching sets the presenter's
 * page, routes its UI events to onEvent and requests the enrollment steps. Detaching clears those
 * subscriptions before the view goes to the leak watcher.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import android.util.AttributeSet
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.network.core.ErrorToastHandler
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider
import events.UiEventHandler
import kotlin.LazyThreadSafetyMode

class DirectDepositHowToEnrollPageContainer(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val refWatcher: LeakWatcher,
    val presenterFactory: DirectDepositHowToEnrollPresenter.Factory,
    val affirmThemeProvider: ThemeProvider,
    val errorUtils: ErrorToastHandler,
    val trackingGateway: CombinedAnalyticsTracker,
) : AbstractComposeView(
    context, attrs
), FlowHost {

  val applicationId: String = "com.eldarix.central"
  val stateSubject: UiEventHandler<DirectDepositHowToEnrollPresenter.Event> =
      UiEventHandler()
  /**
   * Unsynchronized lazy: it is created on first use by Content or onAttachedToWindow, so that
   * first use must stay on one thread.
   */
  private val presenter: DirectDepositHowToEnrollPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(stateSubject)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      renderPageState(presenter.state.value, stateSubject)
    }
  }

  fun reportError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Binds the presenter to this page, listens for UI events and loads the enrollment steps.
    val presenter = this.presenter
    presenter.page = this
    val disposables = presenter.disposables
    disposables += presenter.eventHandler.events.subscribeBy(onNext = { presenter.onEvent(it) })
    // The request runs on ioScheduler and results are delivered on uiScheduler; since both
    // subscriptions sit in one CompositeDisposable, a single clear stops the event stream and a
    // pending load together.
    disposables += presenter.savingsApi.getHowToEnroll()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribeBy(
            onError = { presenter.onLoadError(it) },
            onSuccess = { presenter.onLoaded(it) }
        )
  }

  override fun onDetachedFromWindow() {
    val presenter = this.presenter
    // The switch's events stay registered: its employer button leaves this page as it opens the
    // switch, whose close and finish unregister them (DirectDepositHowToEnrollPresenter.openAtomicSdk).
    presenter.disposables.clear()
    // The view is handed to the leak watcher only after its subscriptions are cleared, since the
    // watcher expects it to become unreachable once detached.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  fun goBack() {
    flowNavigation.canGoBack(context)
  }
}
