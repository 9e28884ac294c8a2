/*
 * Acts as a Compose view that serves as a deep-link landing point and draws no content of its own.
 * When attached to a window, it replaces the navigation history with the savings tab's home page
 * followed by the direct deposit setup page. When detached, it clears its subscriptions and hands
 * itself to LeakCanary's RefWatcher.
 */
package com.eldarix.savings.v2.implementation.directdeposit

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import directdeposit.SetupDirectDepositPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.compose.ui.platform.AbstractComposeView
import com.squareup.leakcanary.RefWatcher
import app.telretix.TabsPathFactory
import navigation3.NavigationHost
import app.tabs.NavTab
import app.copy.compose.ArrayDispatcher
import app.ui.FlowHost

class DirectDepositDeeplinkPageContainer(
  context: Context,
  attributeSet: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  override val flowNavigation: NavigationHost,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  private val refWatcher: RefWatcher,
  private val homePathProvider: TabsPathFactory,
  private val setupDirectDepositPathProvider: SetupDirectDepositPathProvider
) : AbstractComposeView(context, attributeSet),
  FlowHost {

  val applicationId = "com.example.central"
  /**
   * Cleared on detach, so any subscription added here ends with the view.
   */
  private val disposables = CompositeDisposable()

  @Composable
  override fun Content() {
    // The page only rewrites the history, like the other deep-link containers; it draws nothing.
    affirmThemeProvider.dispatch {}
  }

  /**
   * The home factory can return several paths; .first() keeps only the first one and throws if the
   * list is empty.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Savings home first, with the direct deposit setup page on top of it.
    replaceHistory(listOf(homePathProvider.build(
        navTab = NavTab.SAVINGS
    ).first(),
        setupDirectDepositPathProvider.setupPath))
  }

  override fun onDetachedFromWindow() {
    // clear() disposes current subscriptions but keeps the container usable, so a later re-attach
    // can add new ones.
    disposables.clear()
    super.onDetachedFromWindow()
    // Watching after detach lets LeakCanary report this view if something still holds it once it
    // should be collectable.
    refWatcher.watch(this, "Page")
  }
}
