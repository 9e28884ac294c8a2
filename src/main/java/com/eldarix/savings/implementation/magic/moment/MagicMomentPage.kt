/*
 * Shows the savings magic moment sheet in Compose, wrapped in the theme dispatcher, and passes the
 * sheet's events to a presenter. One UiEventHandler is given both to the sheet and, through the
 * factory, to the presenter, so events the sheet emits reach the presenter's subscription. The
 * presenter is bound on attach and unbound on detach, and the path key is read while the page is
 * built. History, item and empty navigation calls go to the FlowHost defaults.
 */
package com.eldarix.savings.implementation.magic.moment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.implementation.path.MagicMomentPath
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import paths.PageOptions
import app.network.result.ApiResult
import actions2.SavingsMagicMomentSheet
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

class MagicMomentPage(context: Context, attrs: AttributeSet?, val refWatcher: RefWatcher, override val flowNavigation: NavigationHost, override val dialogManager: DialogCallbacks, override val trackingGateway: CombinedAnalyticsTracker, private val presenterFactory: MagicMomentPresenter.PresenterFactory, val affirmThemeProvider: ArrayDispatcher) : BaseComposeView(context, attrs), FlowHost, Dismissible, ResponseCallbacks, ErrorHost {

  private val path: MagicMomentPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey<MagicMomentPath>() }

  /**
   * Forcing the lazy path here makes a missing or mistyped key show up when the page is built
   * rather than on first use.
   */
  init {
    // Resolve the path while constructing the page.
    path
  }

  /**
   * Being lazy, the presenter is first built in onAttachedToWindow, after uiEvents below is set;
   * built eagerly here, it would get uiEvents before that property is initialized, because
   * properties initialize in declaration order.
   */
  private val presenter: MagicMomentPresenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(uiEvents) }

  /**
   * The same handler goes to the sheet in Content and to the presenter, which joins the two sides.
   */
  private val uiEvents = UiEventHandler<MagicMomentPresenter.UiEvent>()

  override fun replaceHistory(paths: List<PageOptions>) {
    super<FlowHost>.replaceHistory(paths)
  }

  override fun onBackPressed(): Boolean {
    // Reports the navigation host's answer, so the back press counts as handled only when the host
    // can go back.
    return flowNavigation.canGoBack(context)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      SavingsMagicMomentSheet(uiEvents)
    }
  }

  override fun showItem(item: PageOptions?, updateType: NavigationMode) {
    super<FlowHost>.showItem(item, updateType)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Each attach subscribes again; unbindPage on detach clears the earlier subscription, so
    // events are not handled twice.
    presenter.bindPage(page = this)
  }

  override fun onDetachedFromWindow() {
    // The page is watched for leaks before it is unbound and detached.
    refWatcher.watch(this, "Page")
    presenter.unbindPage()
    super.onDetachedFromWindow()
  }

  override fun showEmpty() {
    super<FlowHost>.showEmpty()
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    throw NullPointerException()
  }

  override fun onError(result: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

}
