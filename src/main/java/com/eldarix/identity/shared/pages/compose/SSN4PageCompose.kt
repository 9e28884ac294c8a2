/*
 * Android view that renders the SSN4 page with Compose. It follows the same pattern as the other
 * pages: a lazily built presenter, PageWithLoading drawn from the view model state, and attach and
 * detach calls that subscribe the presenter's events to SSN4EventConsumer and then clear them.
 * Back handling takes two steps. A back press only asks the presenter to show a confirmation, and
 * the companion extensions onBackTapped and onBackCanceled then record the user's choice. A
 * confirmed back also loads a result by token from backUrl.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import analytics.events5.AnalyticsEvent2 as AnalyticsEvents
import navigation3.Dismissible
import navigation3.NavigationHost
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.copy.render.CopyRenderer
import app.copy.render.CopySpanFactory
import app.identity.SSN4FinallyAction
import app.identity.SSN4PresenterFactory
import app.identity.SSN4SubscribeAction
import app.identity.SSN4SuccessHandler
import app.identity.compose.PageWithLoading
import app.identity.ui.ComposeFlowStep
import events.UiEventHandler
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import com.squareup.leakcanary.RefWatcher
import app.ui.ResponseCallbacks
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.onboarding.state.PfResult

class SSN4PageCompose(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher ,
  private val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: SSN4Presenter.Factory,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  internal val affirmCopyParser: CopyRenderer,
  private val affirmCopyToAnnotatedStringMapper: CopySpanFactory,
) : AbstractComposeView(context, attrs), ListView,
  ResponseCallbacks, FlowHost, Dismissible, ComposeFlowStep, ErrorHost {
  val resultRelay = UiEventHandler<SSN4Presenter.PageEvent>()

  /**
   * The initializer object gets this while the view is still being built, but it runs only the
   * first time presenter is read.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE, SSN4PresenterFactory(context, this))

  /**
   * Returning true reports the back press as handled, and leaving the page waits for onBackTapped.
   */
  override fun isDismissible(): Boolean {
    presenter.showBackConfirmation()
    return true
  }

  @Composable
  override fun Content() {
    // remember keeps one state holder across recompositions, so the state holder is not re-read on
    // each one.
    val pageHolder = remember { presenter.viewModel }

    affirmThemeProvider.dispatch {
      PageWithLoading(
        state = pageHolder.state.value,
        eventHandler = resultRelay,
        affirmCopyToAnnotatedStringMapper = affirmCopyToAnnotatedStringMapper,
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(presenter) {

      page = this@SSN4PageCompose

      // Each attach adds one subscription. onDetachedFromWindow clears it, so the two calls must
      // stay paired.
      disposables += eventHandler.events
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(SSN4EventConsumer(this))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // clear, not dispose, keeps disposables usable if the view is attached again.
    presenter.disposables.clear()
  }

  override fun onError(response: ServerErrorResponse<ErrorResponse>) {
    TODO("Not yet implemented")
  }

  override fun onSuccess(response: NetworkError2) {
    TODO("Not yet implemented")
  }

  companion object {

    @JvmStatic
    fun SSN4PageCompose.onBackTapped() {
      // The local copy reads the lazy property once and reuses that one instance for the whole
      // request.
      val presenter = presenter
      // Both the analytics event and the named action are recorded before the request starts.
      presenter.trackingGateway.trackEvent(AnalyticsEvents.ADAPTIVE_CHECKOUT_SSN4_BACK_CONFIRMED)
      presenter.trackingGateway.trackAction("ssn4_back_tapped")
      val data = presenter.ssn4PageData
      // Any error, whatever its type, becomes NetworkErrorEffect. doFinally runs after success,
      // error or disposal, so the work started by the subscribe action is always closed.
      presenter.disposables += data.coordinator.loadPfByToken(data.backUrl)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(SSN4SubscribeAction(presenter))
        .doFinally(SSN4FinallyAction(presenter))
        .subscribeBy(
          onError = { presenter.pfResultHandler.handleResult(PfResult.PfEffect.NetworkErrorEffect()) },
          onSuccess = SSN4SuccessHandler(presenter)
        )
    }

    @JvmStatic
    fun SSN4PageCompose.onBackCanceled() {
      val presenter = presenter
      presenter.trackingGateway.trackEvent(AnalyticsEvents.ADAPTIVE_CHECKOUT_SSN4_BACK_CANCELED)
      presenter.trackingGateway.trackAction("ssn4_back_canceled")
    }
  }
}
