/*
 * Builds the home feed state stream. When subscribed, it starts eight fetches: shop sections
 * turned into a feed, credit info, repayment, notifications, takeovers, content-delivery sheets, a
 * recovery prompt and animated search. It merges their results and folds each one into the state
 * model with ResponseReducer. Subscribers first get the seed model, then an updated model each
 * time any source emits, in arrival order. Mappers such as AnimatedSearchResultMapper receive the
 * store itself so they can reach its performance tracker and report methods.
 */
package app.home.factory

import app.credit.CreditInfoRepository
import app.mivevan.BottomSheetStateFilter
import app.mivevan.ContentDeliveryDependencies
import app.mivevan.ContentDeliveryFetcher
import app.mivevan.AlveVioDbModel
import app.mivevan.AlveVioStatesMapper
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import app.homefeed.state.LoadState
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.home.shop.AnimatedSearchUseCase
import app.home.shop.ShopHomeContract
import app.notifications.api.HomeFeedCacheOwner
import app.notifications.api.NotificationReadStatusApi
import app.network.result.ApiResult
import app.observable.SingleFetcher
import app.performance.PerformanceTracker
import app.di.providers2.ShopSectionsFeed
import analytics.CombinedAnalyticsTracker
import alerts.AccountUpdater
import alerts.AlertType
import alerts.TakeoverRepository
import datetime.minutesToMillis
import zaldera.AnimatedSearchFlag
import zaldera.AnimatedThemeFlag
import tracking2.SuccessRateEvent
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.superapp.network.personalization.FeedResponse
import com.eldarix.superapp.network.search.AnimatedSearchResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.Date

class ShopHomeStore(
  private val financialCreditInfoUseCase: CreditInfoRepository,
  private val repayLoanUseCase: SingleFetcher<ApiResult<IARepaymentResponse, ErrorResponse>>,
  private val experimentation: ExperimentRegistry,
  internal val shopSectionsToUIUseCase: ShopSectionsFeed,
  internal val ioScheduler: Scheduler,
  private val notificationCenterService: NotificationReadStatusApi,
  @JvmField internal val performanceTracker: PerformanceTracker,
  private val merchantGateway: MerchantGateway,
  internal val trackingGateway: CombinedAnalyticsTracker,
  private val alveVioUseCase: ContentDeliveryDependencies,
  private val declineRecoveryPromptUseCase: AccountUpdater,
  private val fullScreenTakeOverPopupsUseCase: TakeoverRepository,
  private val animatedSearchUseCase: AnimatedSearchUseCase,
) : ShopHomeContract {

  override fun observeState(
    path: HomeFeedCacheOwner,
    initialStateModel: HomeFeedDataStateModel,
    forceReload: Boolean
  ): Observable<HomeFeedDataStateModel> {
    // The caller's model is reused only when its feed modules are already Loaded and no refresh is
    // forced. For example, a Loaded model with forceReload true still resets to DEFAULT.
    val initialModel = when {
      initialStateModel.feedModulesState !is LoadState.Loaded -> HomeFeedDataStateModel.DEFAULT
      // Handle refresh
      forceReload -> HomeFeedDataStateModel.DEFAULT
      else -> initialStateModel
    }

    // Creating the sources inside this lambda means no fetch is started until the stream is
    // subscribed, and each source uses the chosen model as its seed.
    val modeFlow = Single.just(initialModel).flatMapObservable { stateModel ->
      // Get Shop Sections from network
      val modulesObs = merchantGateway.getShopV3Sections(
        minutesToMillis(1).toInt(),
        "home",
        "payment_forward_c"
      )
        // Convert Shop Sections to Shop ShopModuleFeedElements
        .flatMapObservable(ShopSectionsToFeedMapper(this))

      // ShopSectionsToFeedMapper emits exactly one item per response, which Single.fromObservable
      // requires; that single result is then handed to ShopFeedMapper along with forceReload.
      val feedObs = Single.fromObservable(modulesObs).flatMapObservable(
        ShopFeedMapper(this, forceReload)
      )

      // This and the later sources, other than the modules and repayment ones, are subscribed on
      // ioScheduler, so their subscription work runs there rather than on the subscribing thread.
      val creditObs = financialCreditInfoUseCase.fetchCreditInfo()
        .toObservable().subscribeOn(ioScheduler)

      val repaymentObs = repayLoanUseCase.fetch(forceReload)
        .flatMapObservable(RepaymentResponseMapper(this))

      val notificationObs = notificationCenterService.fetchNotifications().toObservable()
        .map(NotificationsMapper).subscribeOn(ioScheduler)

      val takeoverObs =
        fullScreenTakeOverPopupsUseCase.getFullScreenTakeoverPopups()
          .map(FullScreenTakeOverMapper).toObservable().subscribeOn(ioScheduler)

      // The query uses the current time. toSingle turns an empty Maybe into a
      // NoSuchElementException error, which would end the merged stream and reach
      // LoadErrorConsumer.
      val miveVanObs = (alveVioUseCase.repository.dao.queryLatestSince(Date()) as Maybe<List<AlveVioDbModel>>).toSingle()
        .map(AlveVioStatesMapper)
        .flatMap(ContentDeliveryFetcher(alveVioUseCase))
        .flatMap(BottomSheetStateFilter(alveVioUseCase))
        .map(AlveVioMapper(this))
        .toObservable().subscribeOn(ioScheduler)

      // SelmeMexResultMapper turns network and server errors into SelmeMexResult.Error values, so
      // they do not become stream errors.
      val promptObs =
        declineRecoveryPromptUseCase.updateAccount(AlertType.PayNowDisabled.type, false)
          .map(SelmeMexResultMapper)
          .toObservable()
          .subscribeOn(ioScheduler)

      // Animated search is requested only when both AnimatedThemeFlag and AnimatedSearchFlag are
      // on. Otherwise an EmptyResponse is emitted, so the reducer still receives one search
      // result.
      val searchObs =
        if (experimentation.isFeatureOn(AnimatedThemeFlag.INSTANCE) && experimentation.isFeatureOn(
            AnimatedSearchFlag.INSTANCE,
          )
        ) {
          animatedSearchUseCase.searchGateway.animatedSearch()
            .flatMapObservable(AnimatedSearchResultMapper(this))
        } else {
          Observable.just(AnimatedSearchResult.AnimatedSearchEmptyResponse)
        }.subscribeOn(ioScheduler)

      // mergeArray passes results on as they arrive. An error from any source ends the whole
      // stream and triggers LoadErrorConsumer. HomeLoadTimeAction runs only after all eight
      // sources complete.
      Observable.mergeArray(
        feedObs,
        creditObs,
        repaymentObs,
        notificationObs,
        takeoverObs,
        miveVanObs,
        promptObs,
        searchObs,
      )
        .doOnSubscribe(LoadStartConsumer(this@ShopHomeStore))
        .doOnComplete(HomeLoadTimeAction(this@ShopHomeStore))
        .doOnError(LoadErrorConsumer(this@ShopHomeStore))
        .scanWith(InstanceSupplier(stateModel), ResponseReducer(this))
        .startWithItem(stateModel)
    }
    // The initial model is emitted here and again by the inner startWithItem. scanWith also emits
    // its supplied seed before folding any result, so subscribers see several seed emissions
    // before fetched data.
    return modeFlow.startWithItem(initialModel)
  }

  /**
   * The store holds no mutable fields, so there is nothing to clear.
   */
  override fun reset() {
    // NOOP
  }

  internal fun reportLoadSucceeded() {
    trackingGateway.logEvent(
      SuccessRateEvent.PaymentForwardLoadSucceeded,
    )
  }

  /**
   * errorMessage is sent as the "message" property. AnimatedSearchResultMapper, for example,
   * passes the name "fetchAnimatedSearch".
   */
  internal fun reportLoadFailed(errorMessage: String) {
    trackingGateway.logEvent(
      SuccessRateEvent.PaymentForwardLoadFailed,
      mapOf("message" to errorMessage),
    )
  }

  sealed interface RepaymentResult {
    data class RepaymentSuccess(val response: IARepaymentResponse) : RepaymentResult
    data object RepaymentError : RepaymentResult
  }

  internal sealed interface FeedResult {
    data class FeedSuccessResponse(val body: FeedResponse) : FeedResult
    data object FeedErrorResponse : FeedResult
  }

  /**
   * Three cases let the reducer tell a disabled feature (Empty) apart from a failed request
   * (Error) and from a usable response.
   */
  internal sealed interface AnimatedSearchResult {
    data class AnimatedSearchSuccessResponse(val body: AnimatedSearchResponse) : AnimatedSearchResult
    data object AnimatedSearchErrorResponse : AnimatedSearchResult
    data object AnimatedSearchEmptyResponse : AnimatedSearchResult
  }
}
