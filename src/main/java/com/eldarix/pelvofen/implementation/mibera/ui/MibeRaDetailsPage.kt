/*
 * Shows the education details page in Compose and ties its lifetime to window attach and detach.
 * The presenter is built lazily from the factory, using the shared intent relay and the education
 * info from the path in the flow context. On attach, the view links itself to the presenter,
 * builds the initial state through the presenter's UI mapper and subscribes to notification
 * events. On detach, it disposes those subscriptions. Composition only reads the presenter's
 * current state and passes the same relay to the page.
 */
package com.eldarix.pelvofen.implementation.mibera.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.compose.label2.Page as PrePurchaseEduPage
import app.bottomsheet.DialogCallbacks
import com.eldarix.pelvofen.implementation.mibera.ui.nav.MibeRaDetailsPath
import composeview.DebitPlusComposeView
import events.UiEventHandler
import flow.Flow
import io.reactivex.rxjava3.kotlin.plusAssign
import app.wellanex.MibeRaDetailsPresenter
import app.wellanex.MibeRaEventConsumer
import app.wellanex.ScreenIntent
import com.squareup.leakcanary.RefWatcher
import app.fenvirix.CardTabFenviRixPathProvider
import navigation3.NavigationHost
import mibera.PageState
import theme.AppTheme as AffirmTheme
import theme.ProvideEnabledFlag
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import kotlin.LazyThreadSafetyMode

class MibeRaDetailsPage(
  attributeSet: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  val presenterFactory: MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val cardTabFenviRixPathProvider: CardTabFenviRixPathProvider,
) : DebitPlusComposeView(context, attributeSet),
  FlowHost,
  ResponseCallbacks,
  ErrorHost {

  /**
   * The same handler instance goes to the presenter factory and to the rendered page, so both
   * sides use one intent stream.
   */
  val eventRelay = UiEventHandler<ScreenIntent>()

  val path: MibeRaDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
    // Throws if the flow context holds no MibeRaDetailsPath; it is read only when the
    // presenter is first built.
    Flow.getKey<MibeRaDetailsPath>(context)!!
  }

  /**
   * The presenter is created on first access, which also forces the path lookup above. NONE mode
   * does no locking, so that first access must happen on a single thread.
   */
  val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(eventRelay, path.mibeRaEducationInfo)
  }

  @Composable
  override fun renderContent() {
    affirmThemeProvider.dispatch {
        renderDetails()
    }
  }

  @Composable
  fun renderDetails() {
    ProvideEnabledFlag {
      AffirmTheme {
        // Each composition passes in whatever state value the presenter holds at that time.
        PrePurchaseEduPage(presenter.state.value, eventRelay)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The view is linked back to the presenter before its state is set or any events are
    // subscribed.
    presenter.page = this
    // Loading is set first, and the mapper on the next line receives that Loading state as input
    // together with the education info and money formatter. The mapper's result then replaces it.
    presenter.state.value = presenter.state.value.copy(pageState = PageState.Loading)
    presenter.state.value = presenter.uiMapper.transform(
      presenter.state.value, presenter.mibeRaEducationInfo, presenter.moneyFormatter)

    // Events are subscribed on the io scheduler and delivered on the ui scheduler to a consumer
    // bound to this presenter. The disposable is kept so detach can cancel it.
    val disposable = presenter.notificationCenterEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(MibeRaEventConsumer(presenter = presenter))
    presenter.disposables += disposable
  }

  override fun onDetachedFromWindow() {
    // Clearing disposes every subscription made on attach, so a later reattach starts fresh. The
    // view is then handed to the watcher before the superclass detach runs.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {

    const val initialIndex = 0
  }
}
