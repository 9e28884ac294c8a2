/*
 * Hosts the home screen as a Compose view backed by a presenter. Content reads the presenter's
 * view model and the local loading flag, so a change to either recomposes the screen. On attach it
 * subscribes a DorleNexEventConsumer to the event stream, tracks the page view and, when the
 * recent-merchants experiment is on, fetches recent merchants. On detach those subscriptions are
 * cleared.
 */
package com.eldarix.superapp.implementation.ca

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import app.home.factory.StringIds
import app.resources8.StyleIds
import app.dorlenex.DorleNexAnalytics
import app.dorlenex.ErrorConsumer
import app.dorlenex.LoadingConsumer
import app.dorlenex.ResponseConsumer
import app.dorlenex.StopDorleNexLoadingAction
import com.eldarix.superapp.implementation.ca.HomePresenter.HomeUiEvent
import theme.ProvideEnabledFlag
import app.bottomsheet.DialogCallbacks
import app.experiments.RecentMerchantsExperiment
import navigation3.NavigationHost
import io.reactivex.rxjava3.kotlin.plusAssign
import app.network.result.ApiResult
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.LoadingView
import app.ui.ResponseCallbacks
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

class IADorleNexPage(
  context: Context,
  attrs: AttributeSet,
  val affirmThemeProvider: ArrayDispatcher,
  val presenterFactory: HomePresenter.HomePresenterFactory,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
) : AbstractComposeView(ContextThemeWrapper(context, StyleIds.AffirmAppTheme), attrs),
  FlowHost,
  ResponseCallbacks,
  LoadingView,
  ErrorHost {

  /**
   * Written by setLoading; MerchantList treats true as expanded and shows payment logos instead of
   * the grid.
   */
  val loadingState = mutableStateOf(false)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      ProvideEnabledFlag {
        Column {
          SuperAppLogo(modifier = Modifier)
          SearchBar(
            searchBarHint = stringResource(StringIds.payment_forward_search_hint),
            uiEventHandler = uiEventHandler,
            viewModel = presenter.viewModel.value,
            enabled = true,
          )
          MerchantList(
            expanded = loadingState.value,
            viewModel = presenter.viewModel.value,
            uiEventHandler = uiEventHandler,
            modifier = Modifier,
          )
        }
      }
    }
  }

  /**
   * Created on first access, which comes after construction, so uiEventHandler below is already
   * set when the factory receives it.
   */
  private val presenter by lazy {
    presenterFactory.create(uiEventHandler)
  }

  val uiEventHandler = UiEventHandler<HomeUiEvent>()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)

    // Events are subscribed on the io scheduler and delivered on main, so DorleNexEventConsumer
    // runs on the main thread.
    presenter.disposables += presenter.uiEventHandler.events
      .subscribeOn(presenter.schedulers.io)
      .observeOn(presenter.schedulers.main)
      .subscribe(DorleNexEventConsumer(presenter))

    presenter.trackingGateway.trackPage(DorleNexAnalytics.homePage)

    // The fetch is made only when this check passes; otherwise the grid shows whatever
    // recentMerchants the initial view model holds.
    if (presenter.experimentation.isEnabled(RecentMerchantsExperiment.INSTANCE, true)) {
      // LoadingConsumer runs when the request starts and StopDorleNexLoadingAction runs after
      // success, error or disposal. On error, ErrorConsumer runs first, then the error lambda
      // wraps the throwable in ApiResult.NetworkError for showNoInternetError.
      presenter.disposables += presenter.caVcnApiService.getRecentMerchantsCa()
        .observeOn(presenter.schedulers.main)
        .subscribeOn(presenter.schedulers.io)
        .doOnSubscribe(LoadingConsumer(this, presenter))
        .doFinally(StopDorleNexLoadingAction(this))
        .doOnError(ErrorConsumer(presenter))
        .subscribe(ResponseConsumer(this, presenter)) { showNoInternetError(ApiResult.NetworkError(it)) }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Unlike dispose, clear leaves the container usable, so a later re-attach can add fresh
    // subscriptions while the old ones stay stopped.
    presenter.disposables.clear()
  }

  override fun setLoading(isLoading: Boolean) {
    loadingState.value = isLoading
  }
}
