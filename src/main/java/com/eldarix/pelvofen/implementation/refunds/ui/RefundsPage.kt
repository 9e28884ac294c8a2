/*
 * Shows the refund matches for one refund as a Compose page. It is built the same way as the match
 * result page, but it loads by refund id only. The RefundsPath in the context seeds a single
 * presenter; attaching starts the match fetch and the notification events, and detaching cancels
 * them.
 */
package com.eldarix.pelvofen.implementation.refunds.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.eldarix.pelvofen.implementation.refunds.path.refund.RefundsPath
import app.network.core.ErrorToastHandler
import events.UiEventHandler
import flow.FlowPage
import io.reactivex.rxjava3.kotlin.plusAssign
import app.compose.BaseComposeView
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import paths.PageOptions
import app.di.providers6.RefundsEventConsumer
import app.di.providers6.RefundsPageLoadingConsumer
import app.di.providers6.RefundsPresenter.RefundInfoData
import app.di.providers6.RefundsPresenter.RefundsEvent
import app.di.providers6.RefundsPresenter.RefundsPresenterFactory
import app.di.providers6.RefundsStateConsumer
import app.refund.refundsScreen
import app.refund.match.RefundMatchesClient as RefundMatchSource
import navigation3.getKey
import app.copy.compose.ArrayDispatcher as StyleDispatcher
import java.util.Locale

class RefundsPage(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: RefundsPresenterFactory,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: StyleDispatcher,
  private val locale: Locale,
  private val refundMatch: RefundMatchSource,
) : BaseComposeView(
  context, attrs
), FlowPage, Dismissible {

  private val updates = UiEventHandler<RefundsEvent>()

  /**
   * Both lazies are unsynchronized and resolve on the first Content call or attach, so the context
   * must carry the RefundsPath key by then.
   */
  private val path: RefundsPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey()
  }

  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(RefundInfoData(path.refundId), updates)
  }

  @Composable
  override fun Content() {
    val presenter = remember { presenter }
    affirmThemeProvider.dispatch {
      // Unlike the match result page, rendering here also receives the injected locale and the
      // view's context.
      refundsScreen(presenter.pageState.value,
        updates,
        errorUtils,
        locale,
        context
      )
    }

  }

  override fun replaceHistory(history: List<PageOptions>) {
    super.replaceHistory(history)
  }

  /**
   * Returning true reports the back press as handled once the host has been asked to go back, so
   * it is not passed any further.
   */
  override fun onBackPressed(): Boolean {
    flowNavigation.goBack(context)
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.page = this

    // The fetch runs on ioScheduler and results arrive on uiScheduler; the loading consumer runs
    // on subscribing, before any result.
    presenter.disposables += presenter.refundsUseCase.getRefundMatches(presenter.refundInfoData.refundId)
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .doOnSubscribe(RefundsPageLoadingConsumer(presenter))
      .subscribe(RefundsStateConsumer(presenter))

    presenter.disposables += presenter.notificationCenterEventHandler.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(RefundsEventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    // After the subscriptions are cleared, LeakCanary is told to expect this page to be garbage
    // collected and reports it if it stays reachable.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

}
