/*
 * A Compose-backed container for the deeplink entry to account selection. When attached, it gives
 * itself to a lazily built router, forwards the router's UI events to its handler, and loads
 * cashflow instruments in the background. A loaded list routes to account selection, and a failure
 * shows the error page. Detaching clears the subscriptions and hands the view to leak watching.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import theme.ProvideEnabledFlag
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

class CashFlowAccountSelectionDeeplinkPageContainer(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
  val presenterFactory: AccountSelectionRouter.AccountSelectionRouterFactory,
  val affirmThemeProvider: ArrayDispatcher
) : AbstractComposeView(context, attrs), FlowHost {

  val eventSubject = UiEventHandler<AccountSelectionRouter.AccountSelectionRouterView>()

  /**
   * Built on first access without synchronisation, so it must be touched only from the main
   * thread.
   */
  val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(eventSubject)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.apply {
      // The page is set before the subscriptions start, so handlers that run during them can reach
      // this container.
      page = this@CashFlowAccountSelectionDeeplinkPageContainer

      disposables += uiEvents.events
        .subscribeBy(onNext = { handleEvent(it) })

      // The fetch runs on the IO scheduler and delivers on the UI scheduler. Loading turns on at
      // subscribe time and off after success, error or disposal.
      disposables += repository.getCashflowInstruments()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe { setLoading(true) }
        .doFinally {
          setLoading(false)
        }
        .subscribeBy(
          onError = { showErrorPage() },
          onSuccess = { routeToAccountSelection(it) }
        )
    }
  }

  override fun onDetachedFromWindow() {
    // Clearing stops pending callbacks from reaching a detached view, and a later attach
    // subscribes again.
    presenter.disposables.clear()

    // The view is watched only after detaching, so the leak watcher reports it if it is still held
    // afterwards.
    refWatcher.watch(
      this,
      "Page"
    )

    super.onDetachedFromWindow()
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      ProvideEnabledFlag(
        content = { AccountSelectionDeeplinkScaffold(presenter) }
      )
    }
  }
}
