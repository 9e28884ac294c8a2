/*
 * Compose-backed view that renders the income refresh screen from two state holders, loading and
 * pageIndex, and pushes CTA clicks into events. The presenter is built from the factory with that
 * same events handler. When the view is attached, it registers itself as the presenter's page and
 * subscribes a RefreshEventConsumer to the presenter's event stream. That stream subscribes on the
 * io scheduler and delivers on the ui scheduler. Detaching disposes that subscription through the
 * presenter's disposables, and the presenter toggles the spinner through setLoading.
 */
package com.eldarix.superapp.implementation.income

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import analytics.CombinedAnalyticsTracker
import com.eldarix.network.response.ErrorResponse
import theme.AppTheme
import theme.ProvideEnabledFlag
import androidx.compose.ui.platform.LocalDensity
import app.income.refresh2.renderIncomeRefresh
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.kotlin.addTo
import com.squareup.leakcanary.RefWatcher
import app.input2.LocaleProvider
import navigation3.NavigationHost
import app.resources8.ChangeListener
import app.network.result.ApiResult
import app.copy.compose.ArrayDispatcher
import app.ui.ErrorHost
import events.UiEventHandler

class IncomeRefreshPage(
  context: Context,
  attrs: AttributeSet,
  private val presenterFactory: IncomeRefreshPresenter.Factory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: ArrayDispatcher,
  private val localeResolver: LocaleProvider,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
): AbstractComposeView(context, attrs), IncomeRefreshPresenter.Page, ErrorHost, ChangeListener {
  /**
   * Lazy is required: events is declared below, so an eager initializer would hand the factory a
   * not-yet-initialized (null) handler; the first read happens in onAttachedToWindow, after
   * construction.
   */
  private val presenter by lazy {
    presenterFactory.create(events)
  }

  val loading = mutableStateOf(false)
  val events = UiEventHandler<IncomeRefreshPresenter.Event>()
  /**
   * Set by onChanged and read in Content as pixels converted to dp for top padding, e.g. 48 at
   * density 2.0 gives 24.
   */
  val pageIndex = mutableIntStateOf(0)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(arrayOf()) {
      ProvideEnabledFlag {
        AppTheme {
          renderIncomeRefresh(
            isLoading = loading.value,
            locale = localeResolver.locale,
            topPadding = with(LocalDensity.current) { pageIndex.intValue.toDp().value },
            onCtaClick = { events.accept(IncomeRefreshPresenter.Event.UpdateIncomeClicked(it)) },
            onCloseClick = { restartFlow() },
          )
        }
      }
    }
  }

  override fun onChanged(index: Int, needsToLoadPage: Boolean) {
    // The needsToLoadPage flag is ignored; only the index feeds the padding.
    pageIndex.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The page must be assigned before the subscription starts so the consumer's presenter calls
    // can reach this view.
    presenter.page = this
    val subscription = presenter.uiEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(RefreshEventConsumer(presenter))
    // Tying the subscription to presenter.disposables lets onDetachedFromWindow end it in one
    // call.
    subscription.addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    // The view is handed to the leak watcher before teardown, so it is tracked once the window
    // releases it.
    refWatcher.watch(this, "Page")
    presenter.disposables.dispose()
    super.onDetachedFromWindow()
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  override fun setLoading(isLoading: Boolean) {
    this.loading.value = isLoading
  }
}
