/*
 * Hosts the Canada universal search screen as a Compose view and connects it to its
 * SearchPresenter. On attach it links itself to the presenter and feeds UI events to
 * UiEventConsumer. It also turns each query from the presenter's subject into a debounced search
 * call, and results and errors go to ResponseConsumer and ErrorConsumer. On detach it clears those
 * subscriptions. The screen draws from the presenter's view model and the page's own loading flag.
 */
package com.eldarix.search.implementation.universalsearch.ca

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.search.canada.UniversalSearchCanadaViewModel
import com.eldarix.search.implementation.universalsearch.ca.path.UniversalSearchCanadaPath
import app.compose.BaseComposeView
import app.bottomsheet.DialogCallbacks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import app.resources8.StyleIds
import app.network.result.ApiResult
import app.search.canada.ErrorConsumer
import com.eldarix.shopping.network.api.ca.generated.MerchantsSearchResult
import app.search.canada.SuccessRateCanadaSearchQuery
import app.search.canada.PathProvider
import app.search.canada.ResponseConsumer
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.LoadingView
import app.ui.ResponseCallbacks
import events.UiEventHandler

class UniversalSearchCanadaPage(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SearchPresenter.SearchPresenterFactory,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
): BaseComposeView(
  context = ContextThemeWrapper(context, StyleIds.AffirmAppTheme),
  attrs = attrs
),
  FlowHost,
  ResponseCallbacks,
  LoadingView,
  ErrorHost {

  /**
   * Throws ClassCastException on first access unless the context's backstack key is a
   * UniversalSearchCanadaPath.
   */
  private val path: UniversalSearchCanadaPath by lazy(LazyThreadSafetyMode.NONE) {
    PathProvider(context)()
  }
  /**
   * Default lazy is synchronized. The first access also resolves path, so a wrong backstack key
   * fails here. uiEvents is already set by then, because this runs only after construction.
   */
  private val presenter by lazy { presenterFactory.create(uiEvents, path)}

  val uiEvents = UiEventHandler<SearchPresenter.UiEvent>()
  /**
   * Starts true; the search pipeline sets it true again each time a network request is subscribed.
   */
  val loadingState = mutableStateOf<Boolean>(true)


  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      SearchScreen(
        viewModel = presenter.uiState.value,
        uiEventHandler = uiEvents,
        isLoading = loadingState.value
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This must come before the event subscription, because the consumer reads presenter.page for
    // restartFlow and navigation.
    presenter.page = this
    presenter.uiEvents.events
      .subscribeOn(presenter.schedulers.io)
      .observeOn(presenter.schedulers.main)
      .subscribe(UiEventConsumer(presenter))
      .addTo(presenter.disposables)

    // The subject replays the current query, so this runs at once. switchMap drops a pending
    // request when a newer query arrives, and a blank query emits an empty result with no network
    // call. Debounce comes after the request, so every change still starts a call. Only a result
    // with no newer one within debounceMillis reaches the screen.
    presenter.queryStateSubject
      .switchMap { query ->
        if (query.baseQuery.isBlank()) {
          // Wrapped as a success so that blank input clears the list through the same
          // ResponseConsumer path.
          Observable.just(ApiResult.SuccessResponse(MerchantsSearchResult(emptyList(), null)))
        } else {
          presenter.caVcnApiService.getUniversalSearchCa(query = query.baseQuery)
            .subscribeOn(presenter.schedulers.io)
            .doOnSubscribe {
              // Runs once per request and never for blank queries, so the loading flag and
              // performance tracking start only when a call is made.
              presenter.page.loadingState.value = true
              presenter.performanceTracker.beginTracking(SuccessRateCanadaSearchQuery.instance)
            }
            .toObservable()
        }
      }
      .debounce(presenter.debounceMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
      .observeOn(presenter.schedulers.main)
      .subscribe(ResponseConsumer(presenter), ErrorConsumer(presenter))
      .addTo(presenter.disposables)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // clear keeps the composite usable, so a later attach subscribes again and the replayed query
    // starts a fresh request.
    presenter.disposables.clear()
  }

  override fun setLoading(isLoading: Boolean) {
    loadingState.value = isLoading
  }
}
