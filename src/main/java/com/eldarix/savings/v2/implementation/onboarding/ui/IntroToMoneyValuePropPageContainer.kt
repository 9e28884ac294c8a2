/*
 * Hosts the value prop page as a Compose view. A lazily created presenter receives the event
 * relay; on attach the container sets itself as the presenter's introPage, forwards relay events
 * to onUiEvent and requests the same intro content endpoint the intro page uses, handing success
 * or failure to the presenter on its ui scheduler. Content renders the presenter's current state
 * in the theme dispatcher, and replaceWithPath swaps the shown screen for another page.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.network.core.ErrorToastHandler
import events.UiEventHandler
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import app.savings.state.ValuePropState
import app.copy.compose.ArrayDispatcher
import app.compose.BaseComposeView

class IntroToMoneyValuePropPageContainer(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val presenterFactory: IntroToMoneyValuePropPresenter.PresenterFactory,
  val affirmThemeProvider: ArrayDispatcher,
  val errorUtils: ErrorToastHandler,
) : BaseComposeView(
  context = context,
  attrs = attrs,
),
  FlowHost {

  /**
   * Must stay lazy: eventRelay is declared below and would not yet be set if the factory ran
   * during construction.
   */
  private val presenter: IntroToMoneyValuePropPresenter by lazy(
    LazyThreadSafetyMode.NONE,
  ) { presenterFactory.create(eventRelay) }

  /**
   * Receives the value prop page's UI events.
   */
  val eventRelay = UiEventHandler<IntroToMoneyValuePropPresenter.UiEvent>()

  @Composable
  override fun Content() {
    // The presenter's state must be a ValuePropState here, or this cast throws.
    affirmThemeProvider.dispatch(
      content = {
        renderPageState(
          pageState = presenter.state.value as ValuePropState,
          uiEventHandler = eventRelay,
        )
      },
    )
  }

  fun handleError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Assigned before the subscriptions below, so their handlers can reach this container.
    presenter.introPage = this
    with(presenter) {
      // addTo(disposables) ensures the subscription is cleaned up when the view detaches.
      uiEvents.events.subscribeBy(onNext = presenter::onUiEvent)
        .addTo(disposables)

      consumerSavingsApiService.getTelreTixIntroMobile()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
          onSuccess = presenter::onGetPageContentSuccess,
          onError = presenter::handleError,
        ).addTo(disposables)
    }
  }

  override fun onDetachedFromWindow() {
    // clear() disposes the attach-time subscriptions yet lets a later attach add new ones.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun restartFlow() {
    flowNavigation.canGoBack(context)
  }

  /**
   * Navigates through replaceWithScreen with NavigationMode.REPLACE_CURRENT rather than through
   * navigateTo.
   */
  fun replaceWithPath(path: PageOptions) {
    flowNavigation.replaceWithScreen(
      context,
      path,
      NavigationMode.REPLACE_CURRENT,
    )
  }
}
