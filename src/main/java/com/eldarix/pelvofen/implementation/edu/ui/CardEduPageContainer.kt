/*
 * Compose page that renders a loading feed for card education. The presenter is created lazily
 * from a factory that receives this page's event relay. On attach, the page registers itself,
 * fetches help-centre content on the IO scheduler and routes both that result and the relayed UI
 * events to consumers on the UI scheduler. Rendering and setLoading2 both work through the
 * stateStore of the presenter's view model. On detach, both subscriptions are disposed and the
 * page is watched for leaks.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.pelvofen.swipeanddecide.renderLoadingFeed
import app.compose.BaseComposeView
import dialogs.DialogManager
import onboarding.ui.CardEduEventConsumer
import kotlinx.collections.immutable.toImmutableList as toStableList
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.ui.FlowHost
import events.UiEventHandler as UiEventRelay
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

class CardEduPageContainer(
  set: AttributeSet?,
  context: Context,
  val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  val affirmThemeProvider: AffirmThemeProvider,
  val presenterFactory: CardEduPresenter.CardEduPresenterFactory,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
) : BaseComposeView(context, set), FlowHost, CardEduPresenter.CardEduPage {

  val eventRelay = UiEventRelay<CardEduEvent>()

  private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(eventRelay) }

  /**
   * The stored state is replaced with a copy that differs only in loading, so the feed and title
   * are kept.
   */
  override fun setLoading2(loading: Boolean) {
    val stateStore = presenter.viewModel.stateStore
    stateStore.value = stateStore.value.copy(loading = loading)
  }

  @Composable
  override fun Content() {
    // remember keeps the same view model across recompositions.
    val viewModel = remember { presenter.viewModel }
    val cardState = viewModel.stateStore.value
    affirmThemeProvider.dispatch {
      // The feed is converted to an immutable list on each composition before it is handed to the
      // renderer.
      renderLoadingFeed(eventRelay, cardState.loading, cardState.feed.toStableList(), cardState.title)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reading into a local forces the lazy creation once, and later calls reuse that instance.
    val presenter = presenter
    presenter.page = this
    // The fetch runs on the IO scheduler, and CardEduResponseConsumer receives the result on the
    // UI scheduler.
    val disposable = presenter.eduUseCase.getHelpCenter()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(CardEduResponseConsumer(presenter))
    presenter.disposables += disposable

    val eventsDisposable = eventRelay.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(CardEduEventConsumer(presenter))
    // Both subscriptions share one composite, so a single clear on detach stops both.
    presenter.disposables += eventsDisposable
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
  }
}
