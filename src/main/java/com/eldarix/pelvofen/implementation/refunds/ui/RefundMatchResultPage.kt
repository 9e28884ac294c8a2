/*
 * Shows a refund-to-transaction match result as a Compose page. Ids from the RefundMatchPath in
 * the context seed one presenter per view. Attaching starts a refund fetch and a notification
 * event stream, both delivered on the presenter's UI scheduler, and detaching cancels both.
 * Content renders the presenter's current state.
 */
package com.eldarix.pelvofen.implementation.refunds.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.eldarix.pelvofen.implementation.refunds.path.match.RefundMatchPath
import com.eldarix.envelope_sdk.Envelope
import app.network.core.ErrorToastHandler
import events.UiEventHandler
import flow.FlowPage
import app.tabs.HomePathProvider as ToMoneyTabPageMapper
import io.reactivex.rxjava3.kotlin.plusAssign
import app.json2.JsonConverter as JsonSerializer
import app.compose.BaseComposeView
import com.squareup.leakcanary.RefWatcher
import app.input2.LocaleProvider as LocaleDetector
import app.compose.lambdas.showState
import navigation3.Dismissible
import navigation3.NavigationHost
import paths.PageOptions
import app.di.providers6.RefundMatchEventConsumer
import app.di.providers6.PageLoadingConsumer as RefundMatchPageLoadingConsumer
import navigation3.getKey
import app.di.providers6.RefundMatchPresenter.RefundMatchEvent
import app.di.providers6.RefundMatchPresenter.RefundMatchInfoData
import app.di.providers6.RefundMatchPresenter.RefundMatchPresenterFactory
import app.di.providers6.RefundMatchStateConsumer
import app.copy.compose.ArrayDispatcher as StyleDispatcher
import analytics.CombinedAnalyticsTracker

class RefundMatchResultPage(
  attrs: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: RefundMatchPresenterFactory,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val affirmThemeProvider: StyleDispatcher,
  val trackingGateway: CombinedAnalyticsTracker,
  val jsonToPojoSerializer: JsonSerializer,
  val localeResolver: LocaleDetector,
  val homePathProvider: ToMoneyTabPageMapper,
  val envelope: Envelope,
) : BaseComposeView(
  context, attrs
), FlowPage, Dismissible {

  /**
   * The presenter factory call and showState share this handler, so events raised by the rendered
   * state reach this page's presenter.
   */
  private val updates = UiEventHandler<RefundMatchEvent>()

  /**
   * This lazy is unsynchronized and resolves when the presenter is first built, so the context
   * must already hold the path key by then.
   */
  private val path: RefundMatchPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getKey()
  }

  /**
   * Created on first use and kept for the view's lifetime, so reattaching reuses the same
   * presenter and its disposables.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(RefundMatchInfoData(path.refundId, path.transactionId), updates)
  }

  @Composable
  override fun Content() {
    val presenter = remember { presenter }
    affirmThemeProvider.dispatch {
      showState(presenter.pageState.value, updates, errorUtils)
    }

  }

  override fun replaceHistory(history: List<PageOptions>) {
    super.replaceHistory(history)
  }

  override fun onBackPressed(): Boolean {
    flowNavigation.goBack(context)
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Assigned before the subscriptions below start, so the page is in place by the time the
    // consumers run.
    presenter.page = this

    // Loads on ioScheduler and delivers on uiScheduler; the loading consumer fires as soon as the
    // subscription starts, before any result arrives.
    presenter.disposables += presenter.refundsUseCase.fetchRefund(
      presenter.refundInfoData.refundId,
      presenter.refundInfoData.transactionId)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .doOnSubscribe(RefundMatchPageLoadingConsumer(presenter))
        .subscribe(RefundMatchStateConsumer(presenter))

    presenter.disposables += presenter.notificationCenterEventHandler.events
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(RefundMatchEventConsumer(presenter))
  }

  override fun onDetachedFromWindow() {
    // clear() disposes both subscriptions but keeps the container usable, so the next attach can
    // add new ones.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
