/*
 * A Compose view that shows recent pending transactions and drives their presenter through the
 * window lifecycle. The presenter is built lazily from a factory, given this page's event handler
 * and the transaction data held in the navigation path read from the context. On attach, the page
 * links the presenter back to itself and subscribes to the presenter's event stream on the IO
 * scheduler, handing events to BackEventConsumer on the UI scheduler. On detach, it clears those
 * subscriptions and passes the view to RefWatcher.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.eldarix.pelvofen.implementation.limits.ui.RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent
import com.eldarix.pelvofen.implementation.limits.ui.nav.RecentPendingTransactionsPath
import app.compose.BaseComposeView
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey
import pelvofen.limits.ui.LimitsScreen
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

internal class RecentPendingTransactionsPage(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: RecentPendingTransactionsPresenter.Factory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher
) : BaseComposeView(context, attrs), FlowHost, Dismissible {
  /**
   * NONE mode does no locking, so a first access from two threads could run the initializer twice.
   */
  private val path: RecentPendingTransactionsPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey<RecentPendingTransactionsPath>()
  }
  private val presenter: RecentPendingTransactionsPresenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }
  private val eventHandler: UiEventHandler<RecentPendingTransactionsEvent> = UiEventHandler()

  @Composable
  override fun Content() {
    // remember keeps the first presenter instance across recompositions.
    val presenter = remember { presenter }
    affirmThemeProvider.dispatch {
      LimitsScreen(
        data = presenter.transactionsDetail,
        uiEventHandler = eventHandler
      )
    }
  }

  override fun isDismissible(): Boolean {
    flowNavigation.canGoBack(context)
    // The back press is always consumed here.
    return true
  }

  fun createPresenter(): RecentPendingTransactionsPresenter {
    return presenterFactory.create(eventHandler, path.transactionData)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.page = this

    // Each attach adds a new subscription, which the matching detach removes.
    presenter.disposables += presenter.eventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(BackEventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    // clear disposes of the subscriptions but keeps the container usable, so a later attach can
    // subscribe again.
    presenter.disposables.clear()

    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
