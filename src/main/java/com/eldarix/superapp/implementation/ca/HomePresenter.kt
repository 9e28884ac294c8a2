/*
 * Holds the home page's services, a Compose-observable view model, the loaded state and the RxJava
 * disposables that the page fills with its subscriptions. attach must run before page is read. The
 * HomeUiEvent types are what the page's composables emit.
 */
package com.eldarix.superapp.implementation.ca

import androidx.compose.runtime.mutableStateOf
import app.dorlenex.IADorleNexStateModel as DorleNexState
import app.dorlenex.IADorleNexViewModel as DorleNexViewModel
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService
import com.eldarix.shopping.network.api.ca.generated.Merchant
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.merchantdetails.MerchantDetailsPathFactory
import app.performance.PerformanceTracker
import app.core.SchedulerProvider
import app.search.canada2.CanadaSearchEmpty
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

class HomePresenter(
  val schedulers: SchedulerProvider,
  val universalSearchInternationalPathProvider: CanadaSearchEmpty,
  val uiEventHandler: UiEventHandler<HomeUiEvent>,
  val trackingGateway: CombinedAnalyticsTracker,
  val caVcnApiService: CaVcnApiService,
  val merchantDetailsCanadaPathProvider: MerchantDetailsPathFactory,
  val experimentation: ExperimentRegistry,
  val performanceTracker: PerformanceTracker,
) {

  /**
   * Set only by attach; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var page: IADorleNexPage
  val disposables = CompositeDisposable()
  /**
   * Assigning a new value recomposes composables that read it, such as the page's Content.
   */
  val viewModel = mutableStateOf(DorleNexViewModel())
  /**
   * The loaded data behind [viewModel]; the response consumer keeps its vcn fields on reload.
   */
  var state: DorleNexState = DorleNexState(null, null, null)

  sealed interface HomeUiEvent {
    data object DisplayVcn : HomeUiEvent
    data object ToggleSearch : HomeUiEvent
    data class MerchantClick(val merchant: Merchant) : HomeUiEvent
    data class MerchantSeen(val merchant: Merchant) : HomeUiEvent
  }

  fun attach(page: IADorleNexPage) {
    this.page = page
  }

  /**
   * As a fun interface it can be given as a lambda; the page calls create once, lazily, passing
   * its own event handler.
   */
  fun interface HomePresenterFactory {
    fun create(uiEventHandler: UiEventHandler<HomeUiEvent>): HomePresenter
  }
}
