/*
 * Hosts the direct-deposit management page as a Compose view. A presenter is built lazily from the
 * navigation path found in the context and a shared event relay, and Content renders its current
 * state inside the theme dispatcher. Events are forwarded to the presenter only while the view is
 * attached. Detaching unregisters the presenter's listener, drops its subscriptions and hands the
 * view to the leak watcher.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import events.UiEventHandler
import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath
import app.network.core.ErrorToastHandler
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey as getPath
import app.copy.compose.ArrayDispatcher

class ManageDirectDepositPageContainer(
    context: Context,
    attributeSet: AttributeSet?,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
    private val presenterFactory: ManageDirectDepositPresenter.Factory,
    private val affirmThemeProvider: ArrayDispatcher,
    private val errorUtils: ErrorToastHandler,
) : AbstractComposeView(context, attributeSet), FlowHost {
  /**
   * The page composable and the presenter share this relay; the subscription added on attach
   * delivers its events to onEvent.
   */
  private val stateRelay: UiEventHandler<ManageDirectDepositPresenter.Event> = UiEventHandler()
  /**
   * Resolved on first presenter access from Content or onAttachedToWindow; NONE means no locking,
   * so access must stay on one thread.
   */
  private val path: ManageDirectDepositPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPath<ManageDirectDepositPath>()
  }
  private val presenter: ManageDirectDepositPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path, stateRelay)
  }

  @Composable override
  fun Content() {
    affirmThemeProvider.dispatch(emptyArray()) {
      showPageContent(
          presenter.state.value, stateRelay
      )
    }
  }

  fun reportError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The presenter is linked to this view before events start flowing, so handled events can
    // reach it.
    presenter.page = this
    // Forward UI events to the presenter while attached
    presenter.disposables += presenter.eventRelay.observable.subscribeBy(
        onNext = { presenter.onEvent(it) }
    )
  }

  /**
   * Teardown runs before super and the leak watch, so no listener or forwarding subscription
   * outlives the window; clearing rather than disposing lets a later attach add new subscriptions.
   */
  override fun onDetachedFromWindow() {
    presenter.registry.unregister(presenter.listener)
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showEmpty() {
    this.flowNavigation.canGoBack(context)
  }
}
