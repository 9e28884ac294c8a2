/*
 * Android view that hosts the Compose activities screen and ties it to its presenter. The
 * presenter is created lazily from the injected factory, using this view's event handler and the
 * path looked up from the context, and is started when the view attaches. On detach its
 * subscriptions are cleared and the view is handed to the leak watcher. Content renders
 * AllActivitiesScreen in the app theme, with top padding taken from the latest inset.
 */
package com.eldarix.savings.v2.implementation.activities.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import theme.AppTheme as AffirmTheme
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.result.ApiResult
import app.resources8.ChangeListener
import app.ui.ErrorHost
import app.ui.FlowHost
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath
import events.UiEventHandler
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import navigation3.getKey as getPath

internal class AllActivitiesPage(
  context: Context,
  set: AttributeSet?,
  val presenterFactory: AllActivitiesPresenter.PresenterFactory,
  val affirmThemeProvider: ArrayDispatcher,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val refWatcher: ReferenceWatcher,
) : AbstractComposeView(context, set), ErrorHost, FlowHost, ChangeListener {

  val uiEvents = UiEventHandler<AllActivitiesEvent>()

  /**
   * Resolved on first use from the context's navigation key. The lazy does no locking, so it must
   * first be read from a single thread.
   */
  private val path: AllActivitiesPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPath<AllActivitiesPath>()
  }

  /**
   * Built by whichever of attach or Content touches it first. createPresenter reads path, so the
   * context must already carry an AllActivitiesPath by then.
   */
  private val presenter: AllActivitiesPresenter by lazy(LazyThreadSafetyMode.NONE) {
    createPresenter(this)
  }

  /**
   * Backing Compose state for insetTop. Content reads it, so a new inset triggers recomposition.
   */
  private val insetTopState = mutableIntStateOf(0)

  private var insetTop: Int by insetTopState

  /**
   * Only the top inset is kept; keyboard visibility is ignored here.
   */
  override fun onChanged(top: Int, keyboardVisible: Boolean) {
    insetTop = top
  }

  @Composable
  override fun Content() {
    val model = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      // Converts the stored pixel inset to dp for the current density; for example, 96 px at
      // density 3.0 gives 32 dp.
      val topPadding = with(LocalDensity.current) { insetTop.toDp() }
      AffirmTheme {
        AllActivitiesScreen(
          model = model,
          page = this@AllActivitiesPage,
          padding = topPadding
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.onAttached(this)
  }

  override fun onDetachedFromWindow() {
    // Disposes the event, filter and activity subscriptions before the view leaves the window.
    // clear() leaves the composite usable, so a later attach can subscribe again.
    presenter.disposables.clear()
    // After detach the page should become unreachable, so the watcher is asked to check it.
    refWatcher.watch(this@AllActivitiesPage, "Page")
    super.onDetachedFromWindow()
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun createPresenter(page: AllActivitiesPage): AllActivitiesPresenter =
      page.presenterFactory.create(page.uiEvents, page.path)
  }
}
