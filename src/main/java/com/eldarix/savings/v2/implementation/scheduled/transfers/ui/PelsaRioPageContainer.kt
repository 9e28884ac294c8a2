/*
 * Hosts the scheduled transfers list as a Compose-backed view that owns no logic of its own and
 * hands the work to a lazily created view model. On attach it gives itself to the view model, then
 * fetches the transfer list and the metadata in parallel on the view model's IO scheduler.
 * MelmeRenWithMetadataCombiner merges the two results, and the outcome or error is delivered on
 * the UI scheduler. It also routes events from the shared UI event handler into an EventHandler.
 * On detach both subscriptions are cleared, and Content renders the view model's current state.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import telmetec.EventHandler
import telmetec.MelmeRenWithMetadataCombiner
import telmetec.PelsaRioViewModel
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import paths.PageOptions
import app.copy.compose.ArrayDispatcher
import app.ui.components.pelsaRioContent
import events.UiEventHandler

class PelsaRioPageContainer(
  context: Context,
  set: AttributeSet?,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val refWatcher: RefWatcher,
  val presenterFactory: PelsaRioViewModel.Factory,
  val affirmThemeProvider: ArrayDispatcher,
) : BaseComposeView(context, set), Dismissible, FlowHost, ResponseCallbacks, ErrorHost {

  val applicationId = "com.eldarix.central"
  /**
   * Back navigation is allowed only while the navigation host reports an earlier page for this
   * context.
   */
  override fun isDismissible(): Boolean = flowNavigation.canGoBack(context)

  /**
   * The same handler instance is given to the view model at creation and to the composed content,
   * so events the UI emits reach the subscription made on attach.
   */
  val uiEvents = UiEventHandler<PelsaRioViewModel.Event>()

  /**
   * Created on first access from onAttachedToWindow or Content; NONE does no locking, so that
   * first access must not race across threads.
   */
  private val presenter: PelsaRioViewModel by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(uiEvents)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The view model gets its reference to this view before the load subscription is made, so
    // results arriving later can find it.
    presenter.page = this
    val ioScheduler = presenter.ioScheduler
    val uiScheduler = presenter.uiScheduler
    val disposables = presenter.disposables
    // Load the transfers together with their metadata, then listen for UI events
    disposables += Single.zip(
      presenter.apiService.getMelmeRenListMobile(),
      presenter.metadataUseCase.loadMetadata(true),
      MelmeRenWithMetadataCombiner,
    ).subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(
        onError = { presenter.onLoadError(it) },
        onSuccess = { presenter.onTransfersLoaded(it) },
      )
    // Added to the same disposables as the load, so clearing on detach ends the event stream as
    // well.
    disposables.add(
      presenter.uiEventHandler.events.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(EventHandler(presenter)),
    )
  }

  override fun onDetachedFromWindow() {
    // Asks the leak watcher to check that this view is collected once it is detached.
    refWatcher.watch(this, "Page")
    // clear disposes the current subscriptions but keeps the container usable, so a later attach
    // can add new ones.
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
    super<ErrorHost>.onError(error)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // Only the pelsaRioState part of the screen state is passed on, together with the event
      // handler the content reports user actions to.
      val screenState = presenter.state.value
      pelsaRioContent(
        state = screenState.pelsaRioState,
        uiEventHandler = uiEvents,
      )
    }
  }

  override fun showItem(
    page: PageOptions?,
    updateType: NavigationMode,
  ) = super<FlowHost>.showItem(page, updateType)

  override fun showEmpty() = super<FlowHost>.showEmpty()

  override fun replaceHistory(history: List<PageOptions>) = super<FlowHost>.replaceHistory(history)

  override fun onSuccess(message: ApiResult.NetworkError) {
    super<ErrorHost>.onSuccess(message)
  }
}
