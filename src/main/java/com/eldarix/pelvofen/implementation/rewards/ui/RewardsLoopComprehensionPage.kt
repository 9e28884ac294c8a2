/*
 * Compose-backed view for the rewards loop comprehension page, driven by a presenter. The view
 * attaches itself to the presenter when it enters a window and detaches it before leaving. Content
 * renders the presenter's current state, forwards URL opens to the presenter, and wires both back
 * actions to the rewards tracker page.
 */
package com.eldarix.pelvofen.implementation.rewards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import callbacks.ChatbotEnvelopeCallbacks
import callbacks.DialogCallbacks
import com.eldarix.pelvofen.implementation.rewards.RewardsTrackerPath
import navigation3.NavigationHost
import composables.LoopComprehensionContent
import dialogs.DialogManager
import com.squareup.leakcanary.RefWatcher
import loopcomprehension.LoopComprehensionContract
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

@SuppressLint("ViewConstructor")
class RewardsLoopComprehensionPage(
    context: Context,
    val attrs: AttributeSet?,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenter: LoopComprehensionContract,
    override val trackingGateway: TrackingGateway,
    override val dialogManager: DialogManager,
    override val flowNavigation: NavigationHost
) : AbstractComposeView(context, attrs), LoopComprehensionContract.View, DialogCallbacks, ChatbotEnvelopeCallbacks {

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // The presenter's current state value becomes the receiver and is passed as the content's
      // model.
      with(presenter.state.value) {
        LoopComprehensionContent(
            this,
            { url -> presenter.openUrl(url) },
            ::navigateBack,
            ::navigateBack
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Attaching after the superclass call means the presenter only ever receives a view that is
    // already in a window.
    presenter.onAttach(this)
  }

  override fun onDetachedFromWindow() {
    // The presenter lets go of the view before the leak watcher checks it, because a held
    // reference would keep the page alive.
    presenter.onDetach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun navigateBack() {
    // A new tracker path is built on every back action, with true passed as the navigation flag.
    flowNavigation.navigateTo(context, RewardsTrackerPath(), true)
  }
}
