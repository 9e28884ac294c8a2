/*
 * Android view that renders the new-to-marketplace welcome screen with Compose inside a theme
 * wrapper. It reads state from the presenter and sends each user action back to it. The presenter
 * is bound when the view attaches, using a scope tied to the view's lifecycle. On detach, the view
 * is handed to a leak watcher.
 */
package com.eldarix.onboarding.implementation.newToMarketplace

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import navigation3.NavigationHost
import envelope.ChatbotEnvelopeCallbacks
import envelope.viewLifecycleScope
import com.squareup.leakcanary.RefWatcher
import state.WelcomeViewState
import app.copy.compose.ArrayDispatcher as ThemeProvider
import ui.WelcomeContent
import welcome.WelcomeNewToMarketplacePresenter

internal class WelcomeNewToMarketplacePage(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  private val presenter: WelcomeNewToMarketplacePresenter,
  private val affirmThemeProvider: ThemeProvider,
) : AbstractComposeView(context, attrs), ChatbotEnvelopeCallbacks {

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(arrayOf()) {
      // remember calls viewState() once for this composition instead of on every recomposition.
      val envelope = remember { presenter.viewState() }.value

      // Nothing is shown until the state is loaded
      when (envelope) {
        is WelcomeViewState.Loaded -> WelcomeContent(
          envelope,
          { presenter.onPrimaryAction() },
          { presenter.onSecondaryAction() },
          { presenter.onTertiaryAction() },
          { presenter.onWelcomeItemClicked(it) },
          { presenter.onCtaClicked(it) }
        )
        // The Empty state renders nothing, so the view stays blank until the presenter supplies
        // Loaded.
        WelcomeViewState.Empty -> {}
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.onAttached(this, viewLifecycleScope(this))
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "")
    super.onDetachedFromWindow()
  }
}
