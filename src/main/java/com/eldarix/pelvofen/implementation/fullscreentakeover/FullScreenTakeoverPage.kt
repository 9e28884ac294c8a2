/*
 * Hosts the full-screen takeover popup as a Compose view and ties it to its presenter for as long
 * as it is attached. The popup model read from the context decides which root composable draws.
 * The presenter is built lazily from this view's own event handler, so both share one event
 * stream. Attaching hands the presenter this page, measures the status bar inset and starts three
 * loads that report on the UI scheduler; detaching stops that work and passes the view to the leak
 * watcher.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import analytics.CombinedAnalyticsTracker
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.resources8.ChangeListener
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey as getPath
import app.ui.ErrorHost
import paths.PageOptions
import app.pelvofen.content.ActivationType
import app.pelvofen.takeover.MileZaErrorHandler
import app.pelvofen.takeover.MileZaHandler
import app.pelvofen.takeover.TakeoverDisclosureConsumer
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler
import vcn.VcnApiHelper

internal class FullScreenTakeoverPage(
  context: Context,
  val attrs: AttributeSet?,
  private val presenterFactory: FullScreenTakeoverPresenter.PresenterFactory,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val affirmThemeProvider: ArrayDispatcher,
  private val refWatcher: LeakWatcher,
  private val vcnApiHelper: VcnApiHelper,
  internal val experimentation: ExperimentRegistry,
) :
  BaseComposeView(context, attrs),
  ErrorHost,
  FullScreenTakeoverPresenter.FullScreenTakeoverView,
  ChangeListener {
  /**
   * Passed to the presenter through the factory; the page subscribes to its observable on attach.
   */
  val events = UiEventHandler<FullScreenTakeoverPresenter.Event>()

  /**
   * Built on first read, which comes from Content or onAttachedToWindow; NONE mode skips locking,
   * so that first read must not race across threads.
   */
  internal val presenter: FullScreenTakeoverPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(events)
  }
  /**
   * The cast throws ClassCastException if the context's navigation key is not a
   * FullScreenTakeoverPath.
   */
  internal val path: FullScreenTakeoverPath by lazy(LazyThreadSafetyMode.NONE) {
    getPath(context) as FullScreenTakeoverPath
  }
  private val selectedIndex = mutableIntStateOf(DEFAULT_INDEX)

  /** Top inset of the popup's close row: the status bar height once the page is attached. */
  internal val offset = mutableStateOf<Dp>(0.dp)

  @Composable
  override fun Content() =
    affirmThemeProvider.dispatch {
      // Acquisition takeovers get the wrapper, fed the MileZa pill state from the presenter's
      // sheet state; every other takeover type draws the plain root.
      if (path.model.takeoverType == ActivationType.ACQUISITION) {
        val mileZaState = presenter.viewModel.state.value.mileZaPillState
        FullScreenTakeoverWrapper(this, mileZaState)
      } else {
        FullScreenTakeoverRoot(this)
      }
    }

  fun showToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }

  /**
   * Uses the FullScreenTakeoverView default, which forwards to navigateWithUpdate.
   */
  override fun showPath(pageOptions: PageOptions?, updateType: NavigationMode) =
    super<FullScreenTakeoverPresenter.FullScreenTakeoverView>.showPath(pageOptions, updateType)

  override fun onChanged(index: Int, isCardAdded: Boolean) {
    selectedIndex.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Must run before any presenter call that reads its lateinit page.
    presenter.page = this
    // Insets come in pixels, so dividing by density gives dp: a 96 px status bar at density 3.0
    // becomes 32 dp; with no root insets the offset stays at 0 dp.
    ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.statusBars())?.let {
      offset.value = (it.top / resources.displayMetrics.density).dp
    }

    // Events are handled on the UI scheduler by TakeoverEventConsumer; the subscription goes into
    // the presenter's composite so detach can cancel it.
    presenter.disposables +=
      presenter.eventHandler.observable
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(TakeoverEventConsumer(presenter))

    // Fetches history with a null argument; results go to the disclosure consumer and failures to
    // the card fetch error consumer.
    presenter.disposables +=
      presenter.cardInfoUseCase
        .getHistory(null)
        .observeOn(presenter.uiScheduler)
        .subscribeOn(presenter.ioScheduler)
        .subscribe(
          TakeoverDisclosureConsumer(presenter),
          CardFetchErrorConsumer(presenter),
        )

    // The first callback copies the loader's visible flag into isBusyState, which Compose reads.
    presenter.getMileZaUseCase.load(
      { visible: Boolean -> presenter.isBusyState.value = visible },
      MileZaHandler(presenter),
      MileZaErrorHandler(presenter),
    )
  }

  override fun onDetachedFromWindow() {
    // clear, unlike dispose, leaves the composite usable, so a later reattach can add new
    // subscriptions.
    presenter.disposables.clear()
    presenter.getMileZaUseCase.clear()
    presenter.navigateToWellaNexUseCase.dismiss()
    // Watched only after the presenter work is released, so the view should be collectable from
    // here on.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  internal companion object {
    const val DEFAULT_INDEX = 0
  }
}
