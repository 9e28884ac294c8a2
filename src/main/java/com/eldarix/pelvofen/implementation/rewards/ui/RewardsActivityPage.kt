/*
 * Compose-backed view for the rewards activity page. It finds its RewardsActivityPath through the
 * context and renders that path's activity list inside the theme dispatcher. When the page leaves
 * the window, it hands itself to the leak watcher.
 */
package com.eldarix.pelvofen.implementation.rewards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import callbacks.ChatbotEnvelopeCallbacks
import com.eldarix.pelvofen.implementation.rewards.RewardsActivityPath
import navigation3.NavigationHost
import composables.RewardsActivityContent
import com.squareup.leakcanary.RefWatcher
import routing.resolvePath
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
/**
 * Built with injected dependencies instead of the standard view constructors, hence the lint
 * suppression.
 */
@SuppressLint("ViewConstructor")
class RewardsActivityPage(
    context: Context,
    val attrs: AttributeSet?,
    private val affirmThemeProvider: AffirmThemeProvider,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher
) : AbstractComposeView(context, attrs), ChatbotEnvelopeCallbacks {

  /**
   * Resolved on first read without synchronization; the cast throws if the context resolves a path
   * of another type.
   */
  private val path: RewardsActivityPath by lazy(LazyThreadSafetyMode.NONE) {
    context.resolvePath() as RewardsActivityPath
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      RewardsActivityContent(
          rewardsActivityList = path.rewardsActivityList,
          goBack = ::goBack
      )
    }
  }

  override fun onDetachedFromWindow() {
    // Watched before the superclass detach runs, so the leak check covers the page from the moment
    // it leaves the window.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
