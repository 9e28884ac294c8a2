/*
 * Hosts the direct-deposit setup page as a Compose view whose presenter is created lazily from a
 * shared event relay. Content renders the presenter's uiState inside the theme dispatcher. Each
 * attach links the presenter to this view, forwards UI events to it and starts a fresh load of
 * setup details. Detach unregisters the listener, clears every subscription and passes the view to
 * the leak watcher.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import events.UiEventHandler
import app.network.core.ErrorToastHandler
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher

class SetupDirectDepositPageContainer(
  context: Context,
  attributeSet: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  internal val presenterFactory: DirectDepositPresenter.PresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val errorUtils: ErrorToastHandler
) : AbstractComposeView(context, attributeSet), FlowHost {
  /**
   * The setup page pushes events into this relay; the presenter receives the same instance at
   * creation.
   */
  internal val stateRelay: UiEventHandler<DirectDepositPresenter.UiEvent> = UiEventHandler()
  private val presenter: DirectDepositPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(stateRelay)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(emptyArray()) {
      DirectDepositSetupPage(
        presenter.uiState.value,
        stateRelay
      )
    }
  }

  fun reportError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    // Both subscriptions go into the presenter's container, so one clear on detach ends them
    // together.
    val disposables = presenter.disposables
    // Forward UI events to the presenter while attached
    disposables += presenter.eventRelay.observable.subscribeBy(
      onNext = { presenter.onEvent(it) }
    )
    // Load the direct deposit setup details off the main thread
    val single = presenter.api.getSetupDirectDeposit()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
    // The result is routed to onDirectDepositLoaded and a failure to onError. A request still
    // pending at detach is disposed by the clear, so neither callback runs for a detached view.
    disposables += single.subscribeBy(
      onError = { presenter.onError(it) },
      onSuccess = { presenter.onDirectDepositLoaded(it) }
    )
  }

  /**
   * The same teardown order as attach in reverse: listener and subscriptions go first, then the
   * leak watch, then super.
   */
  override fun onDetachedFromWindow() {
    presenter.registry.unregister(presenter.listener)
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
