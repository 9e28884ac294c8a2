/*
 * Android view that renders the email-update page with Compose. The presenter comes lazily from
 * UpdateEmailPresenterProvider, which is given the context and this view. Content draws
 * UpdateEmailScreen from the view model state it remembers, and the screen sends its events
 * through resultRelay. The attach and detach callbacks connect the presenter's event stream to
 * UpdateEmailEventConsumer and then clear it, and a back press is handed to the presenter.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import navigation3.NavigationHost
import navigation3.Dismissible
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.identity.UpdateEmailPresenterProvider
import app.identity.compose.UpdateEmailScreen
import events.UiEventHandler
import app.identity.ui.ComposeFlowStep
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.squareup.leakcanary.RefWatcher
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.kotlin.plusAssign

class UpdateEmailPage(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher ,
  private val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: UpdateEmailPresenter.UpdateEmailPresenterFactory,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : AbstractComposeView(context, attrs), ListView,
  ResponseCallbacks, FlowHost, Dismissible, ComposeFlowStep, ErrorHost {
  val resultRelay = UiEventHandler<UpdateEmailPresenter.UpdateEmailEvent>()

  /**
   * The back press always goes to onBackClicked and is always reported as handled.
   */
  override fun isDismissible(): Boolean {
    presenter.onBackClicked()
    return true
  }

  @Composable
  override fun Content() {
    // remember keeps the first view model it reads for as long as this composition lives.
    val pageHolder = remember { presenter.viewModel }

    affirmThemeProvider.dispatch {
      UpdateEmailScreen(
        state = pageHolder.state.value,
        eventHandler = resultRelay
      )
    }
  }

  /**
   * It can be declared after Content because lazy only runs the provider when presenter is first
   * read, which is never during construction.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE, UpdateEmailPresenterProvider(context, this))

  /**
   * Each attach adds one subscription, and events reach UpdateEmailEventConsumer on uiScheduler.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(presenter) {

      // The presenter holds this view from here on. Detaching clears only its subscriptions, not
      // page.
      page = this@UpdateEmailPage

      disposables += eventHandler.events
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(UpdateEmailEventConsumer(this))
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The view is handed to the leak watcher at detach, when it is expected to be released.
    refWatcher.watch(this, "Page")
    // clear disposes the attach subscription but keeps disposables open for the next attach.
    presenter.disposables.clear()
  }

  override fun onError(response: ServerErrorResponse<ErrorResponse>) {
    TODO("Not yet implemented")
  }

  override fun onSuccess(response: NetworkError2) {
    TODO("Not yet implemented")
  }
}
