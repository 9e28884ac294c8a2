/*
 * Hosts a web-based transaction flow in Compose, showing a loading box until the presenter's page
 * state is Loaded and then a web view. The web view client watches navigation: redirects whose
 * path starts with /success or /cancel are swallowed and turned into completion or cancel events
 * on the shared relay. The presenter is created lazily with that relay. On attach, the view links
 * itself to the presenter and subscribes it to notification events on the io and ui schedulers. On
 * detach, it disposes them and hands itself to the leak watcher.
 */
package com.eldarix.pelvofen.implementation.mibera.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bottomsheet.DialogCallbacks
import composeview.DebitPlusComposeView
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import app.lazylist.LoadingBox
import app.loan.WellaNexWebView
import app.wellanex.WellaNexEventConsumer
import app.wellanex.WellaNexPageState
import app.wellanex.WellaNexPresenter
import app.wellanex.TransactionEvent
import app.loans.details.LoanDetailsPathFactory
import com.squareup.leakcanary.RefWatcher
import app.tabs.HomePathProvider
import navigation3.NavigationHost
import theme.LocalColors
import app.ui.ErrorHost
import kotlin.LazyThreadSafetyMode

class WellaNexPage(
  attributeSet: AttributeSet?,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: WellaNexPresenter.WellaNexPresenterFactory,
  private val refWatcher: RefWatcher,
  val loanDetailsPathProvider: LoanDetailsPathFactory,
  val homePathProvider: HomePathProvider,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker
) : DebitPlusComposeView(context, attributeSet),
  WellaNexPresenter.WellaNexView,
  ErrorHost {

  /**
   * This must be assigned before the state reaches Loaded, because the web view reads it and an
   * unassigned lateinit property throws on access.
   */
  lateinit var url: String

  private val versionName = "3.402.1"

  private val versionCode = "1309"

  /**
   * The web view client emits transaction results into this relay, and the same instance is handed
   * to the presenter factory.
   */
  val eventRelay = UiEventHandler<TransactionEvent>()

  private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(eventRelay) }

  @Composable
  fun renderWebView() {
    val webViewClient = object : WebViewClient() {
      override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
      ): Boolean {
        // The result stays false when the request, its URL or the URL's path is null, so the web
        // view loads the page itself.
        var returnRes = false
        request?.let { webRequest ->
          webRequest.url?.let { uri ->
            uri.path?.let { path ->
                // Success and cancel redirects are consumed here instead of being loaded
                returnRes = true
                // Matching is by prefix, so a path such as /success/123 also emits
                // TransactionCompleted and returns true. The web view then never loads that URL.
                if (path.startsWith("/success")) {
                  eventRelay.emit(TransactionEvent.TransactionCompleted.instance)
                } else if (path.startsWith("/cancel")) {
                  eventRelay.emit(TransactionEvent.TransactionCanceled.instance)
                } else {
                  // Any other path defers to the default WebViewClient decision.
                  returnRes = super.shouldOverrideUrlLoading(view, request)
                }
            }
          }
        }

        return returnRes
      }
    }

    WellaNexWebView(
      webViewClient = webViewClient,
      versionName = versionName,
      versionCode = versionCode,
      url = url
    )
  }

  @Composable
  override fun renderContent() {
    // The presenter is kept across recompositions, and the first composition forces its lazy
    // creation.
    val currentPresenter = remember { presenter }

    Column(
      modifier = Modifier
        .background(color = LocalColors.current.background)
        .fillMaxSize(),
    ) {
      LoadingBox(
        loading = currentPresenter.state.value.pageState == WellaNexPageState.PageState.Loading,
      ) {
        // The when covers both page states. Loading draws no content inside the loading box, and
        // Loaded draws the web view.
        when (currentPresenter.state.value.pageState) {
          WellaNexPageState.PageState.Loaded -> {
            renderWebView()
          }

          WellaNexPageState.PageState.Loading -> {
          }
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The view is linked back to the presenter before notification events are subscribed.
    presenter.page = this

    // Events are subscribed on the io scheduler and handled on the ui scheduler by a consumer
    // bound to this presenter. The disposable is collected so detach can cancel it.
    val disposable = presenter.notificationCenterEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(WellaNexEventConsumer(presenter = presenter))
    presenter.disposables += disposable
  }

  override fun onDetachedFromWindow() {
    // Clearing disposes every subscription from attach before the view is handed to the watcher
    // and the superclass detach runs.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {

    const val initialIndex: Int = 0
  }
}
