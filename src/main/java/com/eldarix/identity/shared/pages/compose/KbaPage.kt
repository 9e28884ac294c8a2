/*
 * Android view that renders the KBA page with Compose and connects it to a presenter. The
 * presenter is built on first use from the KbaPath found through the context, with resultRelay
 * passed to it. Content draws KbaScreen inside the theme dispatcher from the view model's current
 * state, and KbaScreen sends its events through resultRelay. Attaching points the presenter at
 * this view and subscribes its event stream to KbaEventConsumer. Detaching clears that
 * subscription and passes the view to the leak watcher.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import navigation3.Dismissible
import navigation3.NavigationHost
import app.bottomsheet.DialogCallbacks
import navigation3.getKey
import app.copy.compose.ArrayDispatcher
import app.identity.compose.KbaScreen
import events.UiEventHandler
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import com.squareup.leakcanary.RefWatcher
import app.ui.ResponseCallbacks
import com.eldarix.identity.shared.path.KbaPath
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.kotlin.plusAssign
import paths.PageOptions

class KbaPage(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: KbaPresenter.Factory,
  private val refWatcher: RefWatcher ,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val errorUtils: ErrorToastHandler,
) : AbstractComposeView(context, attrs), ListView,
    ResponseCallbacks, Dismissible, FlowHost, ErrorHost {


  val resultRelay = UiEventHandler<KbaPresenter.Event>()

  /**
   * getKey(context) is read once, on first use, and is never read again.
   */
  private val path: PageOptions by lazy { getKey(context) }

  /**
   * NONE does no locking, so the first access must come from one thread, the one that runs Content
   * and the attach callbacks.
   */
  val presenter by lazy(LazyThreadSafetyMode.NONE) {
    // A local copy is needed because Kotlin cannot smart-cast a delegated property, and
    // kbaPageData is read only after the cast.
    val path = path
    // Any other path type fails here with IllegalStateException, the first time presenter is used.
    check(path is KbaPath) { "Unsupported path: $path" }
    val data = path.kbaPageData

    presenterFactory.create(
      data,
      resultRelay
    )
  }

  /**
   * The back press is always given to the presenter and always reported as handled.
   */
  override fun isDismissible(): Boolean {
    presenter.onBackPressed()
    return true
  }

  @Composable
  override fun Content() {
    val pageHolder = presenter.viewModel

    affirmThemeProvider.dispatch {
      KbaScreen(
        state = pageHolder.pageState.value,
        eventHandler = resultRelay
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(presenter) {

      page = this@KbaPage

      // Each attach adds one subscription, so it must be paired with the clear on detach.
      disposables += eventHandler.events
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(KbaEventConsumer(this))
    }
  }
  override fun onError(response: ServerErrorResponse<ErrorResponse>) {
    TODO("Not yet implemented")
  }

  override fun onSuccess(response: NetworkError2) {
    TODO("Not yet implemented")
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // clear disposes the subscriptions but leaves the container usable, so a later attach can add
    // to it again.
    presenter.disposables.clear()
  }


}
