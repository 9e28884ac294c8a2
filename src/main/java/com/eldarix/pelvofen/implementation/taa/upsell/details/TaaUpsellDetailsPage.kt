/*
 * Hosts the account upsell Compose screen inside a view and ties its presenter to the view's
 * window lifecycle. UI events go through the events handler, which the presenter receives when it
 * is first created. On attach, the presenter takes this view as its page and subscribes to
 * use-case state and notification-center events, working on the IO scheduler and delivering on the
 * UI scheduler. On detach, those subscriptions are cleared and the view is passed to the leak
 * watcher.
 */
package com.eldarix.pelvofen.implementation.taa.upsell.details

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import android.content.Context
import android.util.AttributeSet
import app.bottomsheet.DialogCallbacks
import app.compose.BaseComposeView
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import account.upsell.AccountUpsellScreen
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.LocalColors
import app.copy.compose.ArrayDispatcher
import app.ui.ErrorHost
import events.UiEventHandler
import app.taa.upsell.EventConsumer
import app.taa.upsell.PageStateConsumer
import app.taa.upsell.TaaUpsellViewModel

public class TaaUpsellDetailsPage(
  context: Context,
  override val flowNavigation: NavigationHost,
  attrs: AttributeSet?,
  private val presenterFactory: TaaUpsellViewModel.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker
) : BaseComposeView(context, attrs), TaaUpsellViewModel.TaaUpsellView, ErrorHost {
  /**
   * Deferred until first access, so events is already set even though it is declared below; NONE
   * skips locking, so use this from one thread only.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(events) }
  public val events: UiEventHandler<TaaUpsellViewModel.Event> = UiEventHandler()

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val systemUiController = rememberSystemUiController()
      val systemBarsColor =
        LocalColors.current.gray90
      val navigationBarColor =
        LocalColors.current.transparent
      DisposableEffect(systemUiController) {
        onDispose {
        }
      }
      AccountUpsellScreen(
        uiState = presenter.state.value,
        uiEventHandler = events,
      )
    }
  }

  public override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.page = this
    // Each subscription is added to the presenter's disposables so that detaching can cancel it.
    presenter.disposables += presenter.useCase.observeState()
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(PageStateConsumer(presenter))
    presenter.disposables += presenter.notificationCenterEventHandler.stream
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(EventConsumer(presenter))
  }

  public override fun onDetachedFromWindow() {
    // Clearing disposes the current subscriptions but leaves the container usable, so a later
    // reattach can add new ones.
    presenter.disposables.clear()
    // The view is watched only after its subscriptions are cleared.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
