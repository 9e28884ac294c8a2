/*
 * Compose-backed view for the unload confirmation screen. It draws the screen inside the theme
 * wrapper and sends user actions into its own UiEventHandler. On attach it hands itself to the
 * presenter and routes those events to ConfirmationEventConsumer. On detach it clears the
 * subscriptions and passes itself to the leak watcher.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import events.UiEventHandler
import app.ui.lambdas.VcnUnloadConfirmationScreen
import app.compose.BaseComposeView
import com.eldarix.pelvofen.implementation.unload.ui.ConfirmationPresenter.ConfirmationUiEvent
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode.NONE
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider
internal class VcnUnloadConfirmationPage(
  context: Context,
  override val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  attrs: AttributeSet? = null,
  val affirmThemeProvider: ThemeProvider,
  val presenterFactory: ConfirmationPresenter.ConfirmationPresenterFactory,
  val refWatcher: RefWatcher,
  override val dialogManager: DialogCallbacks,
  val homePathProvider: HomePathProvider
) : BaseComposeView(context, attrs),
  FlowHost,
  ResponseCallbacks,
  ErrorHost {

  val uiEventHandler = UiEventHandler<ConfirmationUiEvent>()
  /**
   * NONE skips locking, so first access is expected from a single thread; one presenter is created
   * and reused across attaches.
   */
  private val presenter by lazy(NONE) { presenterFactory.create(uiEventHandler) }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      VcnUnloadConfirmationScreen(uiEventHandler = uiEventHandler)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This must come before the subscription, because the consumer reads presenter.page as soon as
    // an event arrives.
    presenter.setView(this)
    // subscribeOn only moves the subscription; observeOn delivers each event on uiScheduler, where
    // the consumer navigates.
    presenter
      .uiEventHandler
      .events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(ConfirmationEventConsumer(presenter))
      .addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // clear disposes the current subscriptions but leaves the CompositeDisposable usable, so a
    // later attach can add new ones.
    presenter.disposables.clear()
  }

}
