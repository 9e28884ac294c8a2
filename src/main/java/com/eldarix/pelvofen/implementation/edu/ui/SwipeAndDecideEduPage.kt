/*
 * Compose page for swipe-and-decide education, with tabs. The path key is read from the context,
 * and the presenter is built lazily from the event relay and that path. Tab selection writes
 * selectedTab, and Content passes it to renderTitledContent. Attach registers the page and routes
 * relayed events to SwipeAndDecideEventConsumer on the UI scheduler, and detach disposes that
 * subscription before watching the page for leaks.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.eldarix.pelvofen.implementation.edu.path.SwipeAndDecideEduPath
import app.compose.BaseComposeView
import dialogs.DialogManager
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import app.pelvofen.limits2.LimitsDetailsNavigator as LimitsDetailsPathProvider
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.PageView as StatefulPage
import navigation3.getKey as requirePath
import events.UiEventHandler as UiEventRelay
import designsystem.PageSurface
import tabs.TabSelectionListener
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

class SwipeAndDecideEduPage(context: Context,
  set: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val affirmThemeProvider: AffirmThemeProvider,
  val presenterFactory: SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory,
  val limitDetailsPathProvider: LimitsDetailsPathProvider,
  val refWatcher: RefWatcher,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
) : BaseComposeView(context, set), FlowHost, ListView, StatefulPage, TabSelectionListener, ErrorHost {

  val events = UiEventRelay<SwipeAndDecidePresenter.SwipeAndDecideEvent>()
  // Index of the currently selected tab.
  val selectedTab = mutableIntStateOf(0)

  val path by lazy(LazyThreadSafetyMode.NONE) { context.requirePath<SwipeAndDecideEduPath>() }
  /**
   * Default synchronized lazy, unlike path. Creating it reads path, so the first presenter access
   * also resolves the context key.
   */
  val presenter by lazy { presenterFactory.create(events, path) }

  @Composable
  override fun Content() {
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      PageSurface {
        // Reading intValue during composition makes Content recompose whenever the tab changes.
        // The trailing lambda calls restartFlow().
        renderTitledContent(viewModel, events, selectedTab.intValue) { restartFlow() }
      }
    }
  }

  override fun onTabSelected(position: Int, fromUser: Boolean) {
    // fromUser is ignored, so user and programmatic selections update the tab alike.
    selectedTab.intValue = position
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.page = this
    // Events are subscribed on the IO scheduler and delivered to the consumer on the UI scheduler.
    val disposable = events.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(SwipeAndDecideEventConsumer(presenter))
    presenter.disposables += disposable
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared before super runs, so no event reaches the presenter after detach
    // begins.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
