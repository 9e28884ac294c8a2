/*
 * Shows the savings tab as a Compose view whose content follows the presenter's state, which is a
 * MutableState, so every state change recomposes Content. On attach the page registers itself with
 * the presenter, and start2 triggers the first load. The Loaded state inflates an Android view,
 * and the Error state shows a card that retries. On detach the page drops running subscriptions
 * and begins the load-time span that the next load finishes. Attaching again with a Loaded state
 * posts a forced reload.
 */
package com.eldarix.savings.v2.implementation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.affirm.ui.showErrorCard
import app.compose.BaseComposeView
import app.lazylist.LoadingBox
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.lifecycle.Startable
import analytics.events5.AnalyticsEvent2.SAVINGS_TAB_LOAD_TIME
import app.resources8.ChangeListener as PageChangeListener
import app.resources.savings.SavingsPageInitializer
import app.resources.savings.SavingsTabInflater
import app.tabs.TabPage as BodyData
import app.tabs.PageDelegate
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import app.ui.FlowHost
import navigation3.NavigationHost
import paths.PageOptions

/**
 * Savings tab page that renders the presenter's loading, loaded and error states.
 */
internal class SavingsTabPageV2(
    context: Context,
    attrs: AttributeSet?,
    private val presenter: SavingsTabPresenter,
    private val refWatcher: LeakWatcher,
    override val flowNavigation: NavigationHost,
    private val affirmThemeProvider: AffirmThemeProvider
) : BaseComposeView(context, attrs),
  FlowHost,
  PageChangeListener,
  BodyData,
  Startable {
  override lateinit var delegate: PageDelegate
  /**
   * Padding for the error card. It stays 0 until onChanged reports the tab's position.
   */
  @JvmField internal var tabPosition = 0

  fun onVisibilityChanged(visible: Boolean) {
    // Requires the presenter to have been given this page.
    presenter.page.context
  }

  override fun start2() {
    // This is ignored while an earlier load is still flagged as requested.
    presenter.load()
  }

  override val theme: PageOptions.StatusBarMode get() = PageOptions.StatusBarMode.LIGHT

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // Only the Loading state reports isLoading as true, so the box spins only before a result
      // arrives.
      LoadingBox(loading = presenter.state.value.isLoading) {
        when (val state = presenter.state.value) {
          is SavingsTabState.Loading -> {
            // Nothing to do - now showing loading.
          }

          is SavingsTabState.Loaded -> {
            AndroidView(
              factory = remember(state, this@SavingsTabPageV2) {
                SavingsTabInflater(state, container = this@SavingsTabPageV2)
              },
              modifier = Modifier.fillMaxSize(),
              update = remember(this@SavingsTabPageV2) { SavingsPageInitializer(this@SavingsTabPageV2) }
            )
          }

          is SavingsTabState.Error -> {
            // The retry works only because onError reset loadRequested; otherwise load would
            // return at its guard.
            showErrorCard(paddingTop = tabPosition, onTryClicked = { presenter.load(shouldUseCache = true) })
          }
        }
      }
    }
  }

  override fun onChanged(position: Int, added: Boolean) {
    this.tabPosition = position
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout preview no presenter wiring or reload happens.
    if (isInEditMode) return
    isSaveEnabled = true

    // The page must be set before the posted reload runs, since the handlers reach the page
    // through the presenter.
    presenter.page = this
    // Attached again after a page shown over the tab (the account may have been opened there):
    // the state is fetched again, as the span begun on detach expects.
    if (presenter.state.value is SavingsTabState.Loaded) post(ReloadAction(presenter))
  }

  override fun onDetachedFromWindow() {
    // Disposes any subscription still running, so no result reaches state while the page is
    // detached.
    presenter.disposables.clear()
    presenter.performanceTracker.beginTracking(SAVINGS_TAB_LOAD_TIME)
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
