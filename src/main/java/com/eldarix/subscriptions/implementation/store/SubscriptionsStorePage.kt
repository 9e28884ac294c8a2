/*
 * Hosts the Compose plans screen inside an ordinary Android view and binds it to
 * SubscriptionsStorePresenter. The presenter is attached when the view enters a window and
 * detached when it leaves. Content reads plan state from the presenter and sends each chosen plan
 * action back to selectPlan.
 */
package com.eldarix.subscriptions.implementation.store

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import navigation.Navigator as ChatbotEnvelopeCallbacks
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import plans.PlansScreen
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
internal class SubscriptionsStorePage(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenter: SubscriptionsStorePresenter,
  private val refWatcher: ReferenceWatcher
) : AbstractComposeView(context, attrs, 0), ChatbotEnvelopeCallbacks, SubscriptionsStorePresenter.View {

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // remember makes plansState() run once for this composition, and reading through by
      // recomposes the screen whenever that state changes.
      val planState by remember { presenter.plansState() }

      PlansScreen(
        planState = planState,
        onActionSelected = { _, planAction -> presenter.selectPlan(planAction) },
        // Size modifier with its default fraction
        modifier = Modifier.fillMaxSize()
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    presenter.detach()
    // The view is watched only after the presenter detaches, so it is expected to become
    // collectable once the presenter lets go of it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
