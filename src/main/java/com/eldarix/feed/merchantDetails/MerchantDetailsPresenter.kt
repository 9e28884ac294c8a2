/*
 * Drives the merchant details page: it fetches merchant details, credit info and rewards state in
 * parallel and hands the combined result to the view on the UI scheduler. It also loads per-module
 * content and routes taps to analytics and navigation. All four subscriptions it starts, including
 * those in the companion helpers, are added to one CompositeDisposable. The view (page) must be
 * assigned before any callback that touches it runs. creditInfo must be assigned before a shop
 * action is sent, because both are lateinit and throw when read unset.
 */
package com.eldarix.feed.merchantDetails

import app.user2.User2
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics4.MerchantDetailsTracker
import app.analytics7.AnalyticsTracker
import app.credit.CreditInfoRepository
import app.dialogs.HomePathListener
import app.dialogs.HomeScreenHost
import app.featureflags2.ExperimentRegistry
import app.fulfillment.FulfillmentMerchants
import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.incentives.XOffPathFactory
import app.incentives.actions.RewardsState
import app.lookup.api.LookupApi
import app.lookup.api.LandingPageData
import app.loans.details.LoanDetailsPathFactory
import app.merchant.CheckoutAction
import app.merchant.ExitToPathMapper
import app.merchant.ExitStateHandler
import app.merchant.IncentiveResponseMapper
import app.merchant.InStorePosAction
import app.merchant.LandingPageDismissAction
import app.merchant.LandingPageHideAction
import app.merchant.MagicAuthUrlMapper
import app.merchant.ActionRouter as MagicAuthLaunchConsumer
import com.eldarix.feed.merchantDetails.MerchantDataResponseHandler as ModuleDataConsumer
import app.merchant.MerchantErrorConsumer
import app.merchant.NotificationsMapper
import app.notificationcenter.MerchantDetailsHandler
import app.onboarding.state.PfResultHandler
import app.performance.PerformanceTracker
import app.shopping.actions2.ShoppingActionLogger
import app.shopping.actions2.ShoppingScreenListener
import app.tabs.HomePathProvider
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.virtualcard.VcnDisplayPathFactory
import loaders.ChangeObserverFactory
import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import device.blackbox.DevicePrintSource
import android.content.Context
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Module
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Presenter that fetches and tracks the data shown on the Merchant Details Page V2 (MDPV2) view.
 */
class MerchantDetailsPresenter(
  val merchantGateway: MerchantGateway,
  val trackingGateway: CombinedAnalyticsTracker,
  val merchantDetailsTracker: MerchantDetailsTracker,
  private val sectionsTrackingGateway: AnalyticsTracker,
  private val guaranteeCoordinatorFactory: ChangeObserverFactory,
  val pfResultHandler: PfResultHandler,
  val experiments: ExperimentRegistry,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,

  val authGateway: AuthPublicGateway,

  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,

  val path: MerchantDetailsPathImpl,
  val merchantAri: String,
  val shopActionClickHandler: ShoppingActionLogger,

  val context: Context,
  override val homePathProvider: HomePathProvider,
  val vcnPathProvider: VcnDisplayPathFactory,
  val deviceIdentityManager: DevicePrintSource,
  private val incentivesPublicGateway: IncentivesPublicGateway,
  val user: User2,
  val locale: Locale,

  val loanDetailsPathProvider: LoanDetailsPathFactory,

  val gardaRoPathProvider: XOffPathFactory,

  val performanceTracker: PerformanceTracker,
  val landingPagePromotionDataUseCase: LookupApi,
  private val wallmartHandler: FulfillmentMerchants,
  val landingPageConfig: LandingPageConfig
) : VcnHandlerPresenter, HomeScreenHost {
  /**
   * The view. presenter (its home path listener) and onCancel throw if they are called before it is assigned.
   */
  lateinit var page: MerchantDetailsPage

  /**
   * Read by sendShopAction on every shop action; reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var creditInfo: InstallmentInfo

  /**
   * Every subscription made by this presenter and its companion helpers is added here, so
   * disposing this container cancels all pending requests together.
   */
  val disposables = CompositeDisposable()

  /**
   * Starts empty, and handleAction passes it in the correlation-id position to both
   * handleLandingPageAction and sendShopAction.
   */
  var merchantLandingUrl = ""
  var merchantLandingUrlOverride: String? = null
  /**
   * Evaluated at construction, so a user with a null id makes the constructor throw
   * NullPointerException; the value is sent with the rewards request.
   */
  private val userId = user.id!!
  var shopActionItems: ShopActionItemList? = null
  /**
   * Forwarded unchanged to the shop action logger as its initialLoad argument.
   */
  var initialLoad: Boolean = true

  // Position of each loaded module, keyed by its layout
  private val moduleIndexes = LinkedHashMap<String?, Int>()

  /**
   * Builds a presenter from the three per-page values: the path, the merchant ARI and the shop
   * action logger.
   */
  interface Factory {
    fun create(
      path: MerchantDetailsPathImpl,
      merchantAri: String,
      shopActionClickHandler: ShoppingActionLogger
    ): MerchantDetailsPresenter
  }

  interface View : ListView, ResponseCallbacks, ShoppingScreenListener, HomePathListener {
    fun setGhostPhaseTwo(ghostPhaseTwo: Boolean)

    fun setMerchantName(merchantName: String)
    fun setHeroImage(heroImage: String)
    fun setModulesV2(modules: List<MerchantDetailsV2Module>)
    fun setDetailCardDataV3(setDetailCardData: MerchantDataV2.DetailCardV3Data)
    fun setDetailCardV3Loading(loading: Boolean)

    fun setUpPayInStoreBottomSheet(data: Action.ActionBottomSheet.ActionBottomSheetData)
    fun setUpLandingPageBottomSheet(landingPage: LandingPageData.PromotionalLandingPageBottomSheet)

  }

  /**
   * Groups the three responses that the page load fetches: the merchant details result, the credit
   * info and the rewards state.
   */
  data class PageData(
    val merchantDetailResponse: ApiResult<*, *>,
    val creditInfoResponse: FinancialCreditInfoResponse,
    val rewardsStatus: RewardsState
  )

  override val presenter: HomePathListener
    get() = page

  /**
   * Intentionally empty: a retry request from the host triggers nothing here.
   */
  override fun onRetry() {

  }

  /**
   * Runs the observer's load with two nulls on the io scheduler and delivers results on the UI
   * scheduler. The loading consumer fires on subscribe, and the dismiss action runs in doFinally
   * after either success or failure. Errors are swallowed, so only the dismiss follows a failure,
   * while a success is passed to NotificationsMapper with 0.
   */
  override fun onContinue() {
    guaranteeCoordinatorFactory.observe(
      ExitToPathMapper(path, this),
      true
    )
      .load(null, null)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingStartPageConsumer(this))
      .doFinally(LandingPageDismissAction(this))
      .subscribeBy(
        onError = { },
        onSuccess = { NotificationsMapper(this, 0)(it) }
      )
      .addTo(disposables)
  }

  /**
   * The landing page lookup's result: a promotional sheet is shown, the two error cases are
   * tracked.
   */
  fun onLandingPageBottomSheetLoaded(data: LandingPageData) = ExitStateHandler(this, 0)(data)

  /**
   * Throws if page has not yet been assigned.
   */
  override fun onCancel() {
    page.navigateToPayments()
  }

  /***
   * Loads the data for the Merchant Details Page (MDP)
   **/
  fun loadMerchantDetails(merchantAri: String) {

    // Uses the merchantAri argument, while the rewards request below uses the constructor's
    // merchantAri property, so the two calls can target different merchants if they differ.
    val merchantDetailsObservable =
      merchantGateway.getMerchantDetailsV2(merchantAri, path.searchMatchType)
        .subscribeOn(ioScheduler)

    val creditInfoObservable = fetchFinancialCreditInfoUseCase.fetchCreditInfo()
      .subscribeOn(ioScheduler)

    // This source has no subscribeOn of its own, so the zip's io subscribeOn decides its thread.
    // The zip emits only after all three calls succeed; one failure fails the whole load. On
    // failure, MerchantErrorConsumer runs first and then page.showShimmer(). LandingPageHideAction
    // runs in doFinally on both paths.
    val rewardsStatusObservable: Single<RewardsState> =
      incentivesPublicGateway.getGardaRoRankedIncentives(
        GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource.SOURCE_MDP.value,
        this.merchantAri,
        userId
      ).flatMap(IncentiveResponseMapper(this))

    // Zip the merchant details, credit info and rewards calls together.
    Single.zip(
      merchantDetailsObservable,
      creditInfoObservable,
      rewardsStatusObservable,
      MerchantDetailsCombiner
    )
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingStartConsumer(this))
      .doOnError(MerchantErrorConsumer(this))
      .doFinally(LandingPageHideAction(this))
      .subscribeBy(onError = { page.showShimmer() }, onSuccess = MerchantDetailsHandler(this, 1))
      .addTo(disposables)
  }

  /**
   * Loads the content of a module from its data URL, for the layouts that have one, and records the module's position.
   */
  fun loadModuleData(module: MerchantDetailsV2Module, index: Int) {
    // A module without a data URL skips the fetch, but its index is still recorded below.
    val dataUrl = module.dataUrl
    if (dataUrl != null) {
      val layout = module.layout
      // first throws NoSuchElementException when no layout entry has a matching layoutName,
      // including when module.layout is null.
      val moduleLayout = MerchantDetailsV2Module.Companion.MerchantDetailsV2Layout.entries
        .first { it.layoutName == layout }
      // Dispatch is by enum ordinal, so it depends on the declaration order of
      // MerchantDetailsV2Layout. Ordinal 1 fetches body text, 3 body text with background and 2
      // truncated icon detail. Ordinals 0 and 4 to 8 fetch nothing, and an ordinal of 9 or more
      // throws.
      val moduleData = when (moduleLayout.ordinal) {
        1 -> merchantGateway.getMerchantDetailsBodyTextData(dataUrl)
        3 -> merchantGateway.getMerchantDetailsBodyTextWithBackgroundData(dataUrl)
        2 -> merchantGateway.getMerchantDetailsTruncatedIconDetailData(dataUrl)
        0, 4, 5, 6, 7, 8 -> null
        else -> throw NoWhenBranchMatchedException()
      }
      // A successful fetch goes to ModuleDataConsumer with the module's index, and a failed one
      // hides the module at that index.
      if (moduleData != null) {
        moduleData.subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribe(ModuleDataConsumer(this, index)) { page.hideModule(index) }
          .addTo(disposables)
      }
    }
    // Keyed by layout, so a later module with the same layout overwrites the earlier index. For
    // example, layout A loaded at 0 and then at 3 leaves A mapped to 3, with the key keeping its
    // first insertion position.
    moduleIndexes[module.layout] = index
  }

  companion object {
    /**
     * Sends the tapped action to the shop action logger with the current credit info, path origin,
     * tracking context and flow copy. Reading presenter.creditInfo throws if it is unassigned.
     */
    @JvmStatic
    fun sendShopAction(
      presenter: MerchantDetailsPresenter,
      item: Action,
      correlationId: String,
      componentId: String?
    ) {
      // Action event tracking is turned off here because handleAction has already tracked the
      // tap through trackActionData and trackElementTap.
      presenter.shopActionClickHandler.logAction(
        /* shopActionItem = */ item,
        /* correlationId = */ correlationId,
        /* financialCreditInfo = */ presenter.creditInfo,
        /* shopOriginInfo = */ presenter.path.shopOriginInfo,
        /* context = */ presenter.path.trackingContext,
        /* promoPopularity = */ null,
        /* flowCopy = */ presenter.path.flowCopy,
        /* componentId = */ componentId,
        /* initialLoad = */ presenter.initialLoad,
        /* trackActionEvent = */ false
      )
    }

    /**
     * Takes the device print, flatMaps it through MagicAuthUrlMapper into an auth URL request and
     * hands the result to the launch consumer on the UI scheduler. The error callback is empty, so
     * a failure produces no navigation and no message.
     */
    @JvmStatic
    fun handleLandingPageAction(
      presenter: MerchantDetailsPresenter,
      item: Action,
      url: String,
      correlationId: String
    ) {
      presenter.deviceIdentityManager.value
        .flatMap(MagicAuthUrlMapper<String>(presenter, url))
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(MagicAuthLaunchConsumer<ApiResult<MagicAuthUrlResponse, ErrorResponse>>(presenter, item, url, correlationId)) { }
        .addTo(presenter.disposables)
    }

    /**
     * Returns the event id for the seven listed action subtypes and null for any other action,
     * such as an ActionBottomSheet.
     */
    private fun getEventIdFromAction(action: Action) = when (action) {
      is Action.ActionMerchantDetails -> action.data.eventId
      is Action.ActionInAppBrowser -> action.data.eventId
      is Action.ActionVcnInStore -> action.data.eventId
      is Action.ActionInStorePos -> action.data.eventId
      is Action.ActionVcnAndBrowser -> action.data.eventId
      is Action.ActionValviRo -> action.data.eventId
      is Action.ActionJaldelin -> action.data.eventId
      else -> null
    }
  }

  /**
   * Take in a given Action Item to handle which corresponds to a user tap of any displayed element and redirect the user accordingly
   *
   * @param item which is the Action based on the element the user tapped
   * @param trackingData The tracking data associated with the action, which includes the impression and interaction data (if not null)
   * @param useActionEventId the action's event ID is tracked either way
   * @param trackerV3 is the tracker data from MDP V2 Response, which we need for tracking user taps on the page
   */
  fun handleAction(
    item: Action,
    trackingData: TrackingData?,
    useActionEventId: Boolean,
    trackerV3: TrackerV3?
  ) {

    // Null tracking data skips only this section tracking; the element tap below is still tracked.
    trackingData?.let {
      if (useActionEventId) {
        trackActionData(
          it,
          eventId = getEventIdFromAction(item),
          moduleName = path.shopOriginInfo.moduleName
        )
      } else {
        trackActionData(
          it,
          eventId = getEventIdFromAction(item),
          moduleName = path.shopOriginInfo.moduleName
        )
      }
    }

    val interaction = trackerV3?.interaction
    val interactionMetadata = trackerV3?.interactionMetadata

    // Runs on every tap, passing null interaction and metadata when trackerV3 is null.
    merchantDetailsTracker.trackElementTap(
      interaction = interaction,
      interactionMetadata = interactionMetadata,
      marketplaceEntityMetadata = path.trackingContext
    )

    // The bottom-sheet class check comes first. The POS branch matches on the type string and then
    // casts, so a type string of POS_IN_STORE on any other class throws ClassCastException.
    when {
      item is Action.ActionBottomSheet -> page.setUpPayInStoreBottomSheet(item.data)

      item.type == Action.ShopActionType.POS_IN_STORE.value -> {
        val inStorePosData = item as Action.ActionInStorePos
        // Logs the in-store selection with the module name as path, a fixed subpath, and the
        // merchant ARI and event id taken from the POS data.
        trackingGateway.logEvent(
          AnalyticsEvent2.IA_MERCHANT_IN_STORE_SELECTED,
          mapOf(
            "path" to path.shopOriginInfo.moduleName,
            "subpath" to "merchant_detail_page",
            "merchant_ari" to inStorePosData.data.merchantAri,
            "eventId" to inStorePosData.data.eventId
          ) as Map<String, Any>
        )

        // A non-null card value shows a dialog that offers both the card checkout and the regular
        // POS checkout. Otherwise the flow goes straight to the landing page through the auth URL
        // request.
        if (inStorePosData.data.walmartAffirmCard != null) {
          page.showPhysicalCardDialog(
            launchAffirmCardCheckout = CheckoutAction(0, this, item),
            launchPosCheckout = InStorePosAction(this, inStorePosData, item)
          )
        } else {
          // The landing URL comes from the POS action data, while the correlation id is the
          // presenter's merchantLandingUrl.
          handleLandingPageAction(
            this,
            item,
            inStorePosData.data.merchantLandingUrl,
            correlationId = merchantLandingUrl
          )
        }

      }

      else -> sendShopAction(this, item, merchantLandingUrl, getEventIdFromAction(item))
    }
  }

  /**
   * Tracks the impression, interaction and user behaviour events of the given tracking data
   */
  fun trackActionData(
    trackingData: TrackingData,
    moduleName: String,
    eventId: String?
  ) {
    // Each of the three sections is tracked on its own when non-null, and only the interaction
    // event carries the event id. For example, impression and interaction present with no user
    // behaviour data gives two events.
    trackingData.impression?.let {
      trackShopEvent(
        eventName = it.eventName,
        zipcode = it.shopData,
        path = moduleName
      )
    }
    trackingData.interaction?.let {
      trackShopEvent(
        eventName = it.eventName,
        zipcode = it.shopData,
        path = moduleName,
        eventId = eventId
      )
    }

    trackingData.userBehaviorTracking?.let {
      trackShopEvent(
        eventName = it.eventName,
        zipcode = it.shopData,
        path = moduleName
      )
    }
  }

  /**
   * Sends one event to the sections tracker through the default tracking helper.
   */
  fun trackShopEvent(
    eventName: String?,
    zipcode: String?,
    path: String? = null,
    eventId: String? = null
  ) {
    // shop_data is always present, even when null, while path and eventId are added only when
    // non-null. For example, trackShopEvent("e", "z") sends just {shop_data=z}.
    val data = mutableMapOf<String, Any?>("shop_data" to zipcode)
    if (path != null) data["path"] = path
    if (eventId != null) data["eventId"] = eventId
    AnalyticsTracker.AnalyticsTrackerDefaults.trackEventDefault(
      sectionsTrackingGateway,
      eventName,
      data
    )
  }


}
