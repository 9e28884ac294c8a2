package com.eldarix.pelvofen.implementation.fullscreentakeover

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import analytics.CombinedAnalyticsTracker
import app.checkout.ui.CallbackAdapter
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import listeners.OptionChangeListener
import navigation3.NavigationHost
import navigation3.NavigationMode
import pagecontext.getPath
import app.ui.ErrorHost
import paths.PageOptions
import app.pelvofen.content.ActivationType
import scaffold.PageScaffold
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
  private val experimentation: ExperimentRegistry,
) :
  BaseComposeView(context, attrs),
  ErrorHost,
  FullScreenTakeoverPresenter.FullScreenTakeoverView,
  OptionChangeListener {
  val events = UiEventHandler<FullScreenTakeoverPresenter.Event>()

  /**
   * Built on first use from the UI thread only, with this page's own `events`, so the presenter's
   * eventHandler is the same stream the composables emit into.
   */
  private val presenter: FullScreenTakeoverPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(events)
  }
  /**
   * Throws ClassCastException if the current page path is not a FullScreenTakeoverPath.
   */
  private val path: FullScreenTakeoverPath by lazy(LazyThreadSafetyMode.NONE) {
    getPath(context) as FullScreenTakeoverPath
  }
  private val selectedIndex = mutableIntStateOf(DEFAULT_INDEX)

  @Composable
  override fun Content() =
    affirmThemeProvider.dispatch {
      // Only acquisition takeovers show the purchasing-power pill, so only they read the
      // presenter's state here.
      if (path.model.takeoverType == ActivationType.ACQUISITION) {
        val mileZaState = presenter.viewModel.state.value.mileZaPillState
        PageScaffold {
          FullScreenTakeoverWrapper(
            presenterEventHandler = events,
            mileZaPillState = mileZaState,
          )
        }
      } else {
        PageScaffold {
          FullScreenTakeoverRoot(
            presenterEventHandler = events,
          )
        }
      }
    }

  fun showToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
  }

  /**
   * More than one supertype supplies showPath, so Kotlin requires picking one; this uses the
   * FullScreenTakeoverView version.
   */
  override fun showPath(pageOptions: PageOptions?, updateType: NavigationMode) =
    super<FullScreenTakeoverPresenter.FullScreenTakeoverView>.showPath(pageOptions, updateType)

  /**
   * isCardAdded is ignored; only the index is kept.
   */
  override fun onChanged(index: Int, isCardAdded: Boolean) {
    selectedIndex.intValue = index
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Must come before the subscriptions below, because their consumers reach the page through the
    // presenter.
    presenter.page = this

    // Work runs on the io scheduler and results are handled on the ui scheduler.
    presenter.disposables +=
      presenter.eventHandler.observable
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(TakeoverEventConsumer(presenter))

    // Success goes to the disclosure consumer and errors to CardFetchErrorConsumer, so a failed
    // fetch does not end as an unhandled Rx error.
    presenter.disposables +=
      presenter.cardInfoUseCase
        .getHistory(null)
        .observeOn(presenter.uiScheduler)
        .subscribeOn(presenter.ioScheduler)
        .subscribe(
          TakeoverDisclosureConsumer(presenter),
          CardFetchErrorConsumer(presenter),
        )

    // This load is not held in disposables, so onDetachedFromWindow clears it separately.
    presenter.getMileZaUseCase.load(
      callbacks = CallbackAdapter(presenter, 1),
      onSuccess = MileZaHandler(presenter),
      onFailure = MileZaErrorHandler(presenter),
    )
  }

  override fun onDetachedFromWindow() {
    // clear() rather than dispose() keeps the container usable, so a later reattach can add new
    // subscriptions.
    presenter.disposables.clear()
    presenter.getMileZaUseCase.clear()
    presenter.navigateToWellaNexUseCase.dismiss()
    // Registered after teardown, when nothing here should still hold the page.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  internal companion object {
    const val DEFAULT_INDEX = 0
  }
}
