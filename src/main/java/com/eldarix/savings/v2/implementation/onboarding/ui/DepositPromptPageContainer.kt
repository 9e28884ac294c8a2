/*
 * Hosts the deposit prompt page as a Compose view whose work follows window attachment. On attach
 * it hands itself to a lazily created presenter, routes relay events to the presenter's handler
 * and requests the deposit splash content, delivering success or failure to the presenter on its
 * ui scheduler. Content draws the presenter's current state inside the theme dispatcher, and
 * detaching ends the subscriptions gathered in the presenter's disposables.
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
import app.savings.state.DepositSplashState
import app.copy.compose.ArrayDispatcher
import app.compose.BaseComposeView

class DepositPromptPageContainer(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val presenterFactory: DepositPromptPresenter.DepositPromptPresenterFactory,
  val affirmThemeProvider: ArrayDispatcher,
  val errorUtils: ErrorToastHandler,
) : BaseComposeView(
    context = context,
    attrs = attrs,
  ),
  FlowHost {

  /**
   * Lazy so that eventRelay, declared below, is already set when the factory runs; NONE skips
   * locking, so first access must come from a single thread.
   */
  private val presenter: DepositPromptPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(eventRelay)
  }

  val eventRelay = UiEventHandler<DepositPromptPresenter.UiEvent>()

  @Composable
  override fun Content() {
    // The presenter's state must be a DepositSplashState here, or the cast throws.
    affirmThemeProvider.dispatch(
      content = {
        PageContent(
          pageState = presenter.pageState.value as DepositSplashState,
          uiEventHandler = eventRelay,
        )
      },
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Set before any subscription starts, so handlers that run afterwards can reach this
    // container.
    presenter.pageContainer = this

    with(presenter) {
      uiEventHandler
        .events
        .subscribeBy(onNext = presenter::handleUiEvent)
        .addTo(disposables)

      consumerSavingsApiService.getDepositSplashMobile()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
          onSuccess = presenter::onDepositSplashSuccess,
          onError = presenter::handleError,
        ).addTo(disposables)
    }
  }

  override fun onDetachedFromWindow() {
    // clear() ends the subscriptions but leaves the container usable, so a later attach can add
    // new ones.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun restartFlow() {
    flowNavigation.canGoBack(context)
  }
}
