/*
 * Compose page that renders EducationScreen and mostly forwards its error, flow and loading host
 * calls to the inherited implementations. It starts no work when attached. On detach it clears the
 * presenter's disposables and its own, then registers the view with LeakCanary before the
 * superclass detaches.
 */
package com.eldarix.geolocation.implementation.inject

import android.content.Context
import android.util.AttributeSet
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.Composable
import app.bottomsheet.DialogCallbacks
import app.geolocation.permission.EducationDisposables
import app.geolocation.permission.EducationScreen
import app.network.result.ApiResult
import app.ui.FlowHost
import app.ui.ErrorHost
import app.ui.LoadingView
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.compose.BaseComposeView
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import com.squareup.leakcanary.RefWatcher

class GeoLocationEducationPage(
  context: Context,
  attrs: AttributeSet?,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenter: EducationDisposables,
) : BaseComposeView(context, attrs), ErrorHost, FlowHost, LoadingView {

  private val disposables = CompositeDisposable()

  override fun setPages(pages: List<PageOptions>) {
    super.setPages(pages)
  }

  @Composable
  override fun Content() {
    // EducationScreen takes no arguments, so nothing from the presenter or the hosts reaches the
    // UI from here.
    EducationScreen()
  }

  override fun showItem(nextPage: PageOptions?, mode: NavigationMode) {
    super.showItem(nextPage, mode)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
  }

  override fun onDetachedFromWindow() {
    // Clearing rather than disposing keeps both composites usable if the page is attached again.
    presenter.disposables.clear()
    disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun showEmpty() {
    super.showEmpty()
  }

  override fun onSuccess(networkError: ApiResult.NetworkError) {
    super.onSuccess(networkError)
  }

  override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
    super.onError(response)
  }

  /**
   * The flag is ignored here, so loading calls change nothing on this page.
   */
  override fun setLoading(isLoading: Boolean) {}
}
