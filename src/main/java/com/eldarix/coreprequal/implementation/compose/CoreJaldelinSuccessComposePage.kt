/*
 * Hosts the Jaldelin success screen inside a Compose view that can be placed in a classic view
 * hierarchy. The presenter is built lazily through CoreJaldelinSuccessInvoker on first use.
 * Content renders the presenter's view model inside the theme from affirmThemeProvider and hands
 * the screen this page's events handler. Attaching subscribes ComposeEventConsumer to the
 * presenter's event relay. Detaching clears those subscriptions and hands the view to refWatcher.
 */
package com.eldarix.coreprequal.implementation.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.bottomsheet.DialogCallbacks
import app.ui.ErrorHost
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import app.jalrara.CoreJaldelinSuccessInvoker
import app.jalrara.ErrorThrower
import app.shopping.actions.CoreJaldelinSuccessScreen
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

class CoreJaldelinSuccessComposePage(
  context: Context,
  attrs: AttributeSet,
  val presenterFactory: CoreJaldelinSuccessPresenter.Factory,
  val affirmThemeProvider: ArrayDispatcher,
  val refWatcher: RefWatcher,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : AbstractComposeView(context = context, attrs = attrs), ErrorHost {

  companion object {
    const val MODE_DEFAULT = 0
  }

  val events = UiEventHandler<CoreJaldelinSuccessPresenter.Event>()

  /**
   * Unsynchronized lazy: it is only safe to touch from the thread that drives this view, which is
   * where Content and the attach callbacks run.
   */
  private val presenter: CoreJaldelinSuccessPresenter by lazy(LazyThreadSafetyMode.NONE) {
    CoreJaldelinSuccessInvoker(context, this).invoke() as CoreJaldelinSuccessPresenter
  }

  @Composable
  override fun Content() {
    // Remembered so recompositions reuse the same view model instead of reading the presenter
    // again.
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch(arrayOf<ProvidedValue<*>>()) {
      CoreJaldelinSuccessScreen(viewModel.state.value, events)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Errors from the relay go to ErrorThrower; the subscription is added to the presenter's
    // composite so detach can dispose it.
    presenter.disposables += presenter.eventHandler.relay.subscribe(
      ComposeEventConsumer(presenter),
      ErrorThrower,
    )
  }

  override fun onDetachedFromWindow() {
    // clear() disposes the current subscriptions but keeps the composite usable, so a later
    // reattach can subscribe again.
    presenter.disposables.clear()
    // Watched after the subscriptions are cleared, so the view is expected to become unreachable
    // once detached.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onSuccess(result: ApiResult.NetworkError) {
    TODO("Not yet implemented")
  }

  override fun onError(result: ApiResult.ServerErrorResponse<ErrorResponse>) {
    TODO("Not yet implemented")
  }
}
