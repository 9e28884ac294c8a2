/*
 * Shows the subscription cancellation screen as an Android view with Compose content. On
 * construction it reads a SubscriptionsCancelPath from the context and passes it, with an event
 * relay, to the presenter factory. UI callbacks emit SubscriptionsCancelEvent values into the
 * relay, and the presenter's state drives what is drawn. The presenter is attached when the view
 * enters a window and detached when it leaves.
 */
package com.eldarix.subscriptions.implementation.manage

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import navigation.Navigator as ChatbotEnvelopeCallbacks
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher
import app.rx.subjects.EventRelay
import flow.PathResolver
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider

internal class SubscriptionsCancelPage(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  factory: SubscriptionsCancelPresenter.Factory,
  private val refWatcher: RefWatcher
): AbstractComposeView(context, attrs), ChatbotEnvelopeCallbacks, SubscriptionsCancelPresenter.View {

  private val eventRelay = EventRelay<SubscriptionsCancelEvent>()
  /**
   * The cast throws ClassCastException if the context resolves to any other path type.
   */
  private val path = PathResolver.resolve(context) as SubscriptionsCancelPath
  private val presenter = factory.create(eventRelay, path)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // remember keeps one state holder across recompositions, so presenter.state() is not called
      // again on each redraw.
      val stateHolder = remember { presenter.state() }
      val state = stateHolder.value

      SubscriptionsCancelScreen(
        state = state,
        onClickBack = this::goBack,
        onSubmit = { wantsToCancel, reason ->
          eventRelay.emit(SubscriptionsCancelEvent.Submit(wantsToCancel, reason))
        },
        onReasonChange = { reason ->
          eventRelay.emit(SubscriptionsCancelEvent.ReasonChanged(reason))
        },
        onBack = { eventRelay.emit(SubscriptionsCancelEvent.Back) },
        onDismiss = { eventRelay.emit(SubscriptionsCancelEvent.Dismiss) },
        onCancel = { eventRelay.emit(SubscriptionsCancelEvent.Confirm) },
        onKeep = { eventRelay.emit(SubscriptionsCancelEvent.Keep) },
        onRetry = { eventRelay.emit(SubscriptionsCancelEvent.Confirm) }
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    presenter.detach()
    // The view is handed to the leak watcher only after the presenter has let go of it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
