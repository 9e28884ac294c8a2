/*
 * Loads the weekly editorial incentive for a promo page over RxJava and publishes loading state
 * through a Compose-readable holder. When activateOnLoad is set, it first activates the offer for
 * sourceId. It logs that outcome and then fetches the weekly data only after a result that is not
 * a server or network error. The page must assign page before navigation callbacks run.
 * Subscriptions collect in disposables so their owner can dispose them together.
 */
package com.eldarix.incentives.implementation.editorial

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.State
import app.gardaro.IncentivesPageState
import app.identity.ui.EditorialPageCallback
import events.UiEventHandler
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter as Presenter
import app.tabs.HomePathProvider
import app.featureflags2.ExperimentRegistry
import app.incentives.XOffActivationApi
import app.shopping.actions2.ShoppingActionLogger
import app.feed.action.ShopOriginInfo
import app.promodetail.PromoDetailTrackingInfo
import app.gardaro.StateHolder
import rewards.analytics.IncentiveAnalytics
import app.network.result.ApiResult
import actions.WeeklyObneVikConsumer
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.incentives.api.analytics.UserActivatesConsumerXOffModalMetadata
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import com.eldarix.incentives.network.gateway.WeeklyObneVikSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class EditorialDetailsPresenter(
  val uiEventHandler: UiEventHandler<PromoGridEvent>,
  val shopActionClickHandler: ShoppingActionLogger,
  val creditInfo: InstallmentInfo,
  val shopOriginInfo: ShopOriginInfo,
  val activateOnLoad: Boolean,
  val sourceId: String?,
  val xOffInfo: PromoDetailTrackingInfo?,
  private val incentivesPublicGateway: IncentivesPublicGateway,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  val homePathProvider: HomePathProvider,
  private val experimentation: ExperimentRegistry,
  val trackingGateway: CombinedAnalyticsTracker,
  private val xOffActivateUseCase: XOffActivationApi,
) : GuaranteeDeclineCallbacks,
  Presenter {
  /**
   * lateinit: onCancel and getPage throw UninitializedPropertyAccessException if this is read
   * before the page sets it.
   */
  internal lateinit var page: EditorialDetailsPromoGridPage
  /**
   * Created on first access, so the state holder exists only once the load or the UI reads it.
   */
  val viewModel: StateHolder<WeeklyObneVikResponse> by lazy { StateHolder<WeeklyObneVikResponse>() }
  val disposables = CompositeDisposable()

  // The page's names for the event stream, its handling, the load and the state it draws.
  val events: UiEventHandler<PromoGridEvent> get() = uiEventHandler

  /**
   * Builds a new callback around this presenter for each event and runs it at once.
   */
  fun onEvent(event: PromoGridEvent) = EditorialPageCallback(this, 1).invoke(event)

  fun load() = loadWeeklyObneVik()

  fun uiState(): State<IncentivesPageState<WeeklyObneVikResponse>> = viewModel.state

  interface EditorialDetailsPresenterFactory {
    fun create(
      uiEventHandler: UiEventHandler<PromoGridEvent>,
      shopActionClickHandler: ShoppingActionLogger,
      creditInfo: InstallmentInfo,
      shopOriginInfo: ShopOriginInfo,
      activateOnLoad: Boolean,
      sourceId: String?,
      xOffInfo: PromoDetailTrackingInfo?,
    ): EditorialDetailsPresenter
  }

  fun getPage(): EditorialDetailsPromoGridPage = page

  override fun onCancel() {
    page.navigateToPayments()
  }

  override fun onRetry() {
  }

  override fun onContinue() {
  }

  fun loadWeeklyObneVik() {
    // Chooses one Single: either activation followed by a fetch, or the fetch alone.
    val maybeActivation = if (activateOnLoad) {
      xOffActivateUseCase.activate(sourceId).flatMap {
        when (it) {
          is ApiResult.ServerErrorResponse -> {
            logActivationFailure()
            Single.just(it)
          }
          is ApiResult.NetworkError -> {
            logActivationFailure()
            Single.just(it)
          }
          else -> {
            // Any other result counts as activation done: it tracks the event, then fetches with
            // sourceId attached.
            trackingGateway.trackEvent(
              eventName = IncentiveAnalytics.offModalActivatedEvent,
              merchantAri = xOffInfo?.merchantAri,
              metadata = UserActivatesConsumerXOffModalMetadata(xOffInfo?.entryPath?.value.orEmpty(), sourceId),
            )
            incentivesPublicGateway.getWeeklyObneVikV2(WeeklyObneVikSource.EDITORIAL, sourceId)
          }
        }
      }
    } else {
      // Without activation the request omits sourceId.
      incentivesPublicGateway.getWeeklyObneVikV2(WeeklyObneVikSource.EDITORIAL)
    }

    val observable =
      maybeActivation
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe {
          // Sets isLoading when subscribed. doFinally clears it on success, error or disposal, so
          // the flag cannot stay set.
          viewModel.state.value = viewModel.current.copy(isLoading = true)
        }
        .doFinally { viewModel.state.value = viewModel.current.copy(isLoading = false) }

    // Subscribing here starts the request. Keeping it in disposables lets the owner cancel it
    // later.
    disposables += observable.subscribeBy(onSuccess = WeeklyObneVikConsumer(this))
  }

  /**
   * Uses the same metadata as the success event, so entryPath becomes an empty string when
   * xOffInfo or its entryPath is null.
   */
  private fun logActivationFailure() {
    trackingGateway.trackNamedEvent(
      name = "x_off_modal_activation_failed_v2",
      metadata = UserActivatesConsumerXOffModalMetadata(xOffInfo?.entryPath?.value.orEmpty(), sourceId),
    )
  }
}
