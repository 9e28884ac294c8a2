/*
 * A Compose-backed view for the guarantee success step. Content renders the presenter's page state
 * inside the theme dispatcher and hands screen events to `events`. On attach the page feeds the
 * presenter's eventHandler stream to PageEventConsumer and keeps that subscription in
 * presenter.disposables, which detach clears. A back press sends the close event and consumes the
 * press.
 */
package com.eldarix.guarantee.implementation.compose.pages

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.composables.showScreen
import app.copy.compose.ArrayDispatcher
import app.funding.ui.SuccessPageStateFunction
import com.squareup.leakcanary.RefWatcher
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.addTo
import navigation3.Dismissible

/** Shows how much the approved user can spend (the guarantee flow's show-success step). */
@SuppressLint("ViewConstructor")
internal class GuaranteeSuccessComposePage(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: GuaranteeSuccessPresenter.Factory,
) : AbstractComposeView(context, attrs), Dismissible {

  val events = UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent>()
  /**
   * lazy(NONE) builds the presenter on first read, on the UI thread; the `as` cast throws
   * ClassCastException if the function returns another type.
   */
  private val presenter: GuaranteeSuccessPresenter by lazy(LazyThreadSafetyMode.NONE) {
    SuccessPageStateFunction(context, this).invoke() as GuaranteeSuccessPresenter
  }

  @Composable
  override fun Content() {
    // remember keeps the same holder across recompositions.
    val holder = remember { presenter.viewModel }
    affirmThemeProvider.dispatch(emptyArray()) {
      showScreen(holder.pageState.value, events)
    }
  }

  /** Back closes the flow, as the close button does; the page takes the back press. */
  override fun isDismissible(): Boolean {
    events.handle(GuaranteeSuccessPresenter.GuaranteeSuccessEvent.CloseButtonClickedEvent)
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In the layout editor no event subscription is made.
    if (isInEditMode) return
    // The subscription is made on ioScheduler and events are delivered on uiScheduler, so the
    // consumer runs on the UI thread.
    presenter.eventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(PageEventConsumer(presenter))
      .addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    // clear() ends the event subscription and any request still running, and the set stays usable,
    // so a later attach can subscribe again.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
