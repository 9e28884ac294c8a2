/*
 * Drives an in-app shopping browser for one merchant. It turns page callbacks into analytics,
 * decides when to show jaldelin copy and the proactive approval sheet, and routes the pay button
 * by the user's credit status and the card button state. Card data comes from three places: a card
 * loaded through VirtualCardRepository, the installment info on the browser info or its override,
 * and an affirm card; resolveCardSource picks between them for display and for the autofill field
 * map. Confirmation-page detection matches each url against a per-merchant regex, then loads a
 * post-checkout promotion. Requests run on ioScheduler, deliver on uiScheduler and are kept in
 * disposables, and page must be assigned before any callback or request runs.
 */
package com.eldarix.browser.implementation

import app.user2.User2
import analytics.events5.AnalyticsEvent2
import app.browser.BrowserInfo
import app.browser.BrowserPathFactory
import app.browser.createBrowserPath
import app.browser.MerchantLookup
import app.browser.PageName
import app.browser.VcnButtonState
import app.browser.ui.FieldPaths
import app.browser.ui.PageEventListener
import app.browser.ui.RankedIncentiveMapper
import app.browser.ui.StringResources
import app.shopping.checkout.ScreenFactory
import cardscreen.HomeScreenListener
import app.shopping.checkout.ActionListener
import search.AiSearchFeature
import app.featureflags2.ExperimentFlag
import app.featureflags2.ExperimentVariant
import app.network.status.requireNonNullWithMessage
import inappbrowser.InAppBrowserEvents
import datetime.Clock
import app.credit.CreditInfoRepository
import bottomsheets.PayOption
import device.blackbox.DevicePrintSource
import app.rx.subjects.EventRelay
import app.checkout.ActionFactory
import app.featureflags2.ExperimentRegistry
import app.autofill.FillrSdk
import app.ui.ListView
import app.ui.ResponseCallbacks
import loaders.ChangeObserverFactory
import guaranteeui.GuaranteeCallbacks
import app.guarantee.decline.JaldelinView
import app.tabs.HomePathProvider
import app.json2.JsonConverter
import app.loans.details.LoanDetailsPathFactory
import app.merchant.MerchantPathFactory
import app.money.MoneyFormatter2
import org.joda.money.Money
import navigation3.FlowTarget
import navigation3.NavigationMode
import paths.PageOptions
import app.network.result.ApiResult
import analytics.page.withArea as withVariant
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.guarantee.jaldelin.GuaranteePfExit
import app.shopping.checkout.CheckoutExit
import app.shopping.checkout.CheckoutParams
import peltatra.jaldelinFromVcn
import app.core.StringResolver
import app.core.WebViewDelegate
import app.landing.service.DisplayOrigin
import app.landing.service.PageContainerType
import app.landing.service.PromotionContext
import app.landing.service.LandingPageService
import promotions.PromotionsState
import app.purchase.PurchaseDetectionConfigRepository
import app.purchase.FeatureToggle
import app.purchase.CacheConfigResponse
import app.purchase.FallbackConfigOnErrorAlt
import app.purchase.TelnoLixConfigLoader
import app.shopping.actions2.ShoppingActionLogger
import analytics.CombinedAnalyticsTracker
import app.virtualcard.VirtualCardRepository
import app.virtualcard.VcnDisplayHeaderInfo
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardOrigin
import app.incentives.XOffPathFactory

import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.browser.implementation.analytics.ConsumerBrowserMetadata
import com.eldarix.browser.implementation.analytics.ExitInAppBrowserMetadata
import com.eldarix.browser.implementation.models.GardaRoRankedIncentiveStatus
import com.eldarix.browser.network.BrowserExtensionMerchant
import com.eldarix.browser.network.PurchaseDetectionConfigResponse
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.GuaranteeDeclineCopy
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.api.models.ProactiveMerchantJaldelinInfo
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.money.CurrencyUnit

/**
 * The override methods below answer the three listener interfaces named here. All of them read
 * browserInfo, which is taken once from path, so the kind of browser stays fixed for the
 * presenter's life. Several methods cast it to VirtualCardBrowserInfo and throw ClassCastException
 * for the checkout and hosted checkout kinds.
 */
class InAppBrowserPresenter(
    internal val trackingGateway: CombinedAnalyticsTracker,
    private val user: User2,
    val path: BrowserPath,
    val shopActionClickHandler: ShoppingActionLogger,
    private val checkoutCoordinatorFactory: ScreenFactory,
    private val guaranteeCoordinatorFactory: ChangeObserverFactory,
    internal val pfResultHandler: PfResultHandler,
    private val getVirtualCardUsecase: VirtualCardRepository,
    val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    val authGateway: AuthPublicGateway,
    private val cardGateway: CardGateway,
    private val experiments: ExperimentRegistry,
    private val merchantGateway: MerchantGateway,
    private val incentivesPublicGateway: IncentivesPublicGateway,
    private val clock: Clock,
    private val fillr: FillrSdk,
    private val moneyFormatter: MoneyFormatter2,
    private val canAutofillEventBus: EventRelay<Boolean>,
    private val copyCardClickedEventBus: EventRelay<String>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val homePathProvider: HomePathProvider,
    private val checkoutExitPathProvider: ActionFactory,
    private val vcnPathProvider: VcnDisplayPathFactory,
    private val stringGetter: StringResolver,
    private val browserPathProvider: BrowserPathFactory,
    val locale: Locale,
    val deviceIdentityManager: DevicePrintSource,
    private val merchantLookupService: MerchantLookup,
    val jsonSerializer: JsonConverter,
    private val loanDetailsPathProvider: LoanDetailsPathFactory,
    internal val gardaRoPathProvider: XOffPathFactory,
    private val webChromeClientCameraHandlerImpl: WebViewDelegate,
    private val purchaseDetector: FeatureToggle,
    private val purchaseDetectionConfigProvider: PurchaseDetectionConfigRepository,
    private val promotionsPlatform: LandingPageService,
    private val merchantDetailsPathProvider: MerchantPathFactory,
    private val wildcardMerchantAri: String,
    private val virtualCardConfiguration: vcnconfig.VirtualCardConfiguration
) : HomeScreenListener, GuaranteeCallbacks, PageEventListener {

  // Must be set before any callback, request or tracking call that touches the view; reading it
  // earlier throws UninitializedPropertyAccessException.
  lateinit var page: BrowserPageView
  // Starts true so the first virtual card page load shows the jaldelin copy.
  internal var jaldelinShownPending = true
  // Set by showProactiveJaldelin once a sheet is shown or a declination is tracked, and never
  // reset in this class, so the proactive jaldelin runs at most once per presenter.
  private var proactiveShown = false
  // Assigned from outside this class; showProactiveJaldelin and onInfoModalTap pass it to the
  // sheets they open, and either may see null.
  var proactiveJaldelinInfo: ProactiveMerchantJaldelinInfo? = null
  // When set, getInstallmentInfo returns it instead of the installment info carried by the browser
  // info, so every card, loan and pay decision below follows it.
  var installmentInfoOverride: InstallmentInfo? = null
  // Every subscription started here is added to this one container, so disposing it ends all
  // pending requests and delayed promotions at once.
  val disposables = CompositeDisposable()
  internal var showVcnOnLoad = true
  // Assigned only when the request started in onPageReady delivers; reading it before then throws
  // UninitializedPropertyAccessException.
  lateinit var incentiveStatus: GardaRoRankedIncentiveStatus
  // A val taken from path at construction, which lets the is-checks below smart-cast it inside
  // their branches.
  internal val browserInfo = path.browserInfo
  // Passed to createDisplayPath in showVirtualCard; it stays false unless it is set from outside.
  var showCardDetails = false
  var autofillFields: String? = null
  // Maps field-path keys such as "CreditCards.CreditCard.Number" to values. fillAutofillFields
  // writes the personal and contact keys and fillCardAutofill the card keys, and a later write
  // replaces an earlier value for the same key.
  val autofillFieldsMap = HashMap<String, String>()
  // The merchant ari seen on the previous onTitleChanged in a virtual card browser, compared
  // case-sensitively to spot a change of merchant.
  private var cachedString: String? = null
  // Set only by onVirtualCardLoaded; when present it wins over any card in the installment info in
  // resolveCardSource.
  internal var virtualCard: VCN? = null
  // Evaluated once, on the first isAiSearchEnabled call. For any browser other than
  // ExternalZalnoViaInfo the && stops before the experiment is queried; otherwise the lookup gets
  // false as its second argument.
  private val showAiSearchTreatment by lazy {
    browserInfo is BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo &&
        @Suppress("UNCHECKED_CAST")
        experiments.isEnabled(AiSearchFeature.INSTANCE as ExperimentFlag<ExperimentVariant>, false)
  }

  // Builds a presenter for one browser path and shopping action logger; all the state fields below
  // start fresh in each presenter it builds.
  interface PresenterFactory {
    fun createBrowserPage(path: BrowserPath, shopActionClickHandler: ShoppingActionLogger): InAppBrowserPresenter
  }

  // Returns the lateinit page, so it throws if it is called before page is assigned.
  override fun getView() = page

  // The screen contract the presenter drives. The presenter only calls into it and reads back
  // nothing but modalBackstackId, which keys the bottom-sheet flows it opens and clears.
  interface BrowserPageView :
      ListView,
      ResponseCallbacks,
      FlowTarget,
      JaldelinView {
    fun setUpPayInStore(errorCallback: () -> Unit)
    fun loadUrlWithFillr(url: String, headers: Map<String, String>?)
    val modalBackstackId: String
    fun setVirtualCardVisbility(showVcnButton: Boolean)
    fun setVirtualCardButtonClickable(clickable: Boolean)
    fun setLoading(loading: Boolean)
    fun showVirtualCardError()
    fun showNoInternetError(error: ApiResult.NetworkError)
    fun showError(error: ApiResult.ServerErrorResponse<*>)
    fun showGenericError()
    fun hideInlineBanner()
    fun updateVcnButton(
        formattedMoney: String?,
        token: String?,
        cvv: String?,
        expiration: String?,
        isPayInStore: Boolean,
        showVcn: Boolean)
    fun refreshVcnButton()
    fun clearModalBackstack(backstackId: String)
    fun showBottomSheetFlow(backstackId: String, page: PageOptions)
    fun showBottomSheet(page: BrowserPageEvent)
    fun showVcnMerchantMismatch(merchantName: String)
    fun showAffirmCardMerchantMismatch(cardMerchantName: String?, browserMerchantName: String?)
    fun showJaldelinInfo(jaldelinCopy: String)
    fun showPostCheckoutPromotion(promotionContext: PromotionContext, landingPage: PromotionsState)
    fun showOverdueBlock()
    fun showMoreInfoNeeded()
  }

  // Common shape that fillCardAutofill builds from either card source, with the expiration already
  // split into two-character month and year. merchant is null when the card is not tied to one,
  // which lets the card fill any browser.
  class AutofillData(
      val merchant: Merchant?,
      val expirationMonth: String,
      val expirationYear: String,
      val cardNumber: String,
      val cardNetwork: String,
      val cvv: String,
  )

  override fun getHomePathProvider() = homePathProvider

  // Picks the checkout source for a virtual card browser. An external search info, or a checkout
  // info opened from PageName.EXTERNAL_SEARCH, becomes ExternalSearch; every other checkout info
  // becomes Standard. afterGuarantee uses the result both for the checkout screen and for its exit
  // path.
  fun checkoutSourceFor(info: BrowserInfo.VirtualCardBrowserInfo): ActionListener =
      when (info) {
        is BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo -> ActionListener.Browser.ExternalSearch(info)
        is BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo ->
            if (info.browserOrigin == PageName.EXTERNAL_SEARCH) {
              ActionListener.Browser.ExternalSearch(info)
            } else {
              ActionListener.Browser.Standard(info)
            }
      }

  // Loads at most one card per call, because take(1) keeps the first emission and the filter
  // passes zero or one card. A failed result or a filtered-out card completes with no call to
  // onVirtualCardLoaded. For example, with showCardModal false, a card for merchant "m1" in a
  // browser for "m2" is dropped, and the loading indicator is only turned on and off. A stream
  // error shows the card error.
  fun fetchVirtualCard(showCardModal: Boolean) {
    // While the virtual card configuration is disabled, the call does nothing, not even the
    // loading indicator.
    if (virtualCardConfiguration.isEnabled()) {
      disposables.add(
          getVirtualCardUsecase
              .observeVcn()
              .take(1)
              .flatMapIterable { result ->
                // Without the card modal, only a card for this browser's merchant is loaded; with
                // it, showVirtualCard decides. An error result loads none.
                listOfNotNull((result as? ApiResult.SuccessResponse)?.body)
                    .filter { showCardModal || it.merchant.ari == browserInfo.merchantAri }
              }
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .doOnSubscribe { page.setLoading(true) }
              .doFinally { page.setLoading(false) }
              .subscribe(
                  { vcn -> onVirtualCardLoaded(vcn, showCardModal) },
                  { page.showVirtualCardError() }))
    }
  }

  // Runs the same guarantee flow as the pay button, but without the card modal, and hands its
  // result to pfResultHandler.
  override fun onCheckCreditClicked() {
    startGuaranteeFlow({ pfResult -> pfResultHandler.handle(pfResult) }, false)
  }

  // Only an external search browser reacts to url changes. It looks up the merchant by the url's
  // host and, for a known product type, replaces this page with a browser for that merchant. A url
  // that java.net.URL cannot parse throws MalformedURLException here, before any request starts.
  override fun onUrlChanged(url: String) {
    if (browserInfo is BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo) {
      disposables.add(
          merchantLookupService
              .getMerchantFromUrl(URL(url).host)
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .subscribe { result ->
                when (result) {
                  is ApiResult.NetworkError -> {
                    // A network failure is logged as its own analytics event before the offline
                    // error is shown; server errors are shown without one.
                    trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_NETWORK_ERROR)
                    page.showNoInternetError(result)
                  }
                  is ApiResult.ServerErrorResponse -> page.showError(result)
                  is ApiResult.SuccessResponse -> {
                    val data: BrowserExtensionMerchant? = result.body
                    // A success with no body or no merchant ari leaves the page as it is.
                    if (data != null && data.merchantAri != null) {
                      val externalSearchInfo =
                          browserInfo as BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo
                      when (data.productType) {
                        // A null product type, like in_store further down, keeps the user on the
                        // search page.
                        null -> {}
                        BrowserExtensionMerchant.ProductType.ecommerce -> {
                          // An ecommerce result must also carry a name; the !! throws
                          // NullPointerException when it is missing.
                          val merchantAri = data.merchantAri!!
                          val merchantName = data.merchantName!!
                          // The checkout browser replaces this page and keeps the search id,
                          // jaldelin copy and checkout mode.
                          page.navigateWithUpdate(
                              browserPathProvider.createBrowserPath(
                                  BrowserInfo.CheckoutBrowserInfo(
                                      merchantLandingUrl = url,
                                      merchantAri = merchantAri,
                                      browserOrigin = PageName.EXTERNAL_SEARCH,
                                      merchantName = merchantName,
                                      referralProductArea = externalSearchInfo.referralProductArea,
                                      jaldelinCopy = externalSearchInfo.jaldelinCopy)),
                              NavigationMode.REPLACE_CURRENT)
                        }
                        // An affirm_anywhere result becomes a virtual card checkout browser for a
                        // merchant built from the lookup, which needs a name and a public API key,
                        // plus the current installment info. canSkipVcnMerchantCheck is false, so
                        // showVirtualCard in the new page compares the card's merchant with this
                        // one.
                        BrowserExtensionMerchant.ProductType.affirm_anywhere -> {
                          val merchant =
                              Merchant(
                                  ari = data.merchantAri,
                                  landingPageUrl = url,
                                  name = data.merchantName!!,
                                  publicApiKey = data.publicApiKey!!)
                          // Taken from the override or the current browser info; installmentInfo!!
                          // below throws when neither holds one.
                          val installmentInfo = getInstallmentInfo()
                          requireNonNullWithMessage(installmentInfo, "Credit info required")
                          page.navigateWithUpdate(
                              browserPathProvider.createBrowserPath(
                                  BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo(
                                      merchant = merchant,
                                      offerAri = externalSearchInfo.offerAri,
                                      browserOrigin = PageName.EXTERNAL_SEARCH,
                                      creditInfo = installmentInfo!!,
                                      referralProductArea = externalSearchInfo.referralProductArea,
                                      jaldelinCopy = externalSearchInfo.jaldelinCopy,
                                      canSkipVcnMerchantCheck = false)),
                              NavigationMode.REPLACE_CURRENT)
                        }
                        BrowserExtensionMerchant.ProductType.in_store -> {}
                      }
                    }
                  }
                }
              })
    }
  }

  // Receives the single card from fetchVirtualCard. The button is filled from the card with
  // showVcn and isPayInStore both false. The card is also handed to fillCardAutofill, which writes
  // it only when the card's merchant matches this browser.
  fun onVirtualCardLoaded(
      virtualCard: VCN?,
      showCardModal: Boolean,
  ) {
    // A null card changes nothing. Otherwise the card is kept for resolveCardSource, and
    // jaldelinShownPending is cleared so later page loads do not bring the jaldelin copy back.
    virtualCard?.let {
      this.virtualCard = virtualCard
      showVcnOnLoad = false
      jaldelinShownPending = false
      page.hideInlineBanner()
      val cardNumber = it.details.number
      val cvv = it.details.cvv
      val expiration = it.details.expiration
      // The formatted card amount shown on the button; updateCardButton formats a card amount the
      // same way.
      val amountFormatted = moneyFormatter.format(it.getAmount(locale), true)
      page.updateVcnButton(
          formattedMoney = amountFormatted,
          token = cardNumber,
          cvv = cvv,
          expiration = expiration,
          isPayInStore = false,
          showVcn = false)
      // The modal opens only when the caller asked for it, as the pay button path does through
      // fetchVirtualCard(true).
      if (showCardModal) {
        showVirtualCard(it)
      }
      fillCardAutofill(VirtualCardData.OneTimeUseCardData(virtualCard))
    }
  }

  // Shows the card's display flow in a bottom sheet, or a mismatch message when the card belongs
  // to another merchant.
  fun showVirtualCard(vcn: VCN) {
    val canSkipMerchantCheck =
        browserInfo is BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo &&
            browserInfo.canSkipVcnMerchantCheck
    // When a checkout info sets canSkipVcnMerchantCheck, the card shows whatever merchant it
    // belongs to; otherwise its merchant ari must equal the browser's. Example: a card for "m1" in
    // a browser for "m2", without the skip flag, shows the mismatch message naming the card's
    // merchant.
    if (canSkipMerchantCheck || vcn.merchant.ari == browserInfo.merchantAri) {
      // This line is also reached when the aris match in a browser of another kind, and then this
      // cast throws ClassCastException.
      val virtualCardBrowserInfo = browserInfo as BrowserInfo.VirtualCardBrowserInfo
      val virtualCardDisplayBrowserOrigin =
          VirtualCardOrigin.VirtualCardDisplayBrowserOrigin(
              browserInfo = virtualCardBrowserInfo,
              eventId = path.eventId)
      val installmentInfo = getInstallmentInfo()
      requireNonNullWithMessage(installmentInfo, "Credit info required to show VCN")
      val headerInfo =
          VcnDisplayHeaderInfo(stringGetter.get(StringResources.virtual_card_detials_online_title), null)
      val vcnDisplayPath =
          vcnPathProvider.createDisplayPath(
              vcn, virtualCardDisplayBrowserOrigin, installmentInfo, headerInfo, showCardDetails, locale)
      // On the first view of an unseen active card, earlier sheets are cleared, the state is
      // marked seen and the button is redrawn. The state is then SeenActiveVcnButtonState, so this
      // block runs once per browser info.
      if (virtualCardBrowserInfo.stateAutomagical == VcnButtonState.UnseenActiveVcnButtonState.instance) {
        page.clearModalBackstack(page.modalBackstackId)
        virtualCardBrowserInfo.stateAutomagical = VcnButtonState.SeenActiveVcnButtonState(false)
        page.refreshVcnButton()
      }
      // The display flow is pushed onto the modal backstack first, and only then is the sheet that
      // hosts it opened.
      page.showBottomSheetFlow(page.modalBackstackId, vcnDisplayPath)
      page.showBottomSheet(BrowserPageEvent.VCNCheckoutModal)
      return
    }
    page.showVcnMerchantMismatch(vcn.merchant.name)
  }

  // Fills the card button from installment info. The amount comes from the virtual card if there
  // is one, else from the affirm card's pre-authorization, else it is null. The card fields come
  // from the affirm card when it has card info, else from the virtual card.
  fun updateCardButton(installmentInfo: InstallmentInfo) {
    val vcn = installmentInfo.vcn
    val preAuthInfo = installmentInfo.affirmCardInfo?.preAuthInfo
    val hasAffirmCard = installmentInfo.affirmCardInfo != null
    val cardInfo = installmentInfo.affirmCardInfo?.cardInfo
    val formattedMoney =
        if (vcn != null) {
          moneyFormatter.format(vcn.getAmount(locale), true)
        } else if (preAuthInfo != null) {
          // The pre-authorization amount is in minor units; for example, 1250 with currency "USD"
          // becomes 12.50 USD before formatting. A null amount passes null to the formatter.
          val amount =
              preAuthInfo.amount?.let { amountMinor ->
                Money.ofMinor(CurrencyUnit.of(preAuthInfo.currency), amountMinor.toLong())
              }
          moneyFormatter.format(amount, true)
        } else {
          null
        }
    // An affirm card with card details shows with showVcn true, and counts as pay in store when it
    // has no pre-authorization. Example: card info present, with no pre-authorization and no vcn,
    // gives isPayInStore true with the card's number.
    if (hasAffirmCard && cardInfo != null) {
      page.updateVcnButton(
          formattedMoney = formattedMoney,
          token = cardInfo.cardNumber,
          cvv = cardInfo.cvv,
          expiration = cardInfo.expiration,
          isPayInStore = preAuthInfo == null,
          showVcn = true)
    } else {
      // Otherwise the virtual card's details fill the button, all null when there is no card. The
      // button is pay in store only when there is neither a virtual card nor a pre-authorization.
      page.updateVcnButton(
          formattedMoney = formattedMoney,
          token = vcn?.details?.number,
          cvv = vcn?.details?.cvv,
          expiration = vcn?.details?.expiration,
          isPayInStore = vcn == null && preAuthInfo == null,
          showVcn = false)
    }
  }

  // Each call logs the load-start event twice, once through trackEvent and once as a page event,
  // then runs the branch for the browser kind.
  override fun onTitleChanged(url: String?) {
    trackEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_LOAD_STARTED, null)
    trackingGateway.trackPage(
        InAppBrowserEvents.pageLoadStartedEvent,
        InAppBrowserEvents.inAppBrowserPage,
        label = browserInfo.merchantAri,
        value = url,
        metadata = ConsumerBrowserMetadata(browserInfo.browserType))
    // The hosted checkout browser only tracks.
    when (browserInfo) {
      is BrowserInfo.CheckoutBrowserInfo -> {
        // The proactive jaldelin is offered only to logged-in users.
        if (user.isLoggedIn()) {
          showProactiveJaldelin(browserInfo.merchantLandingUrl)
        }
      }
      is BrowserInfo.VirtualCardBrowserInfo -> {
        // The first load has a null cachedString, which never equals a non-null ari. A change of
        // merchant re-arms the jaldelin copy for the new merchant.
        if (!cachedString.equals(browserInfo.merchant.ari, ignoreCase = false)) {
          jaldelinShownPending = true
        }
        cachedString = browserInfo.merchant.ari
        getInstallmentInfo()
        if (jaldelinShownPending) {
          val jaldelinCopy = browserInfo.jaldelinCopy
          if (jaldelinCopy != null) {
            trackEvent(
                AnalyticsEvent2.BROWSER_MERCHANT_JALDELIN_SHOWN,
                mapOf("type" to browserInfo.browserType, "origin" to browserInfo.browserOrigin.value))
            trackingGateway.trackPage(
                InAppBrowserEvents.jaldelinEvent,
                InAppBrowserEvents.inAppBrowserPage,
                label = browserInfo.merchantAri,
                metadata = ConsumerBrowserMetadata(browserInfo.browserType))
            page.showJaldelinInfo(jaldelinCopy)
          }
          // Cleared even when there is no jaldelin copy, so the copy is tried at most once per
          // merchant.
          jaldelinShownPending = false
        }
      }
      is BrowserInfo.HostedCheckoutBrowserInfo -> {}
    }
  }

  // Any guarantee error is shown as the generic error, with no detail from the flow.
  override fun onGuaranteeError() {
    page.showGenericError()
  }

  // Logs the finished load with its url through both trackEvent and trackPage.
  override fun onNavigate(url: String) {
    trackEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_LOADED, mapOf("url" to url))
    trackingGateway.trackPage(
        InAppBrowserEvents.pageLoadedEvent,
        InAppBrowserEvents.inAppBrowserPage,
        label = browserInfo.merchantAri,
        value = url,
        metadata = ConsumerBrowserMetadata(browserInfo.browserType))
  }

  // Example: a checkout browser with no override gets null here, and the callers that apply !! to
  // the result throw.
  fun getInstallmentInfo(): InstallmentInfo? =
      installmentInfoOverride ?: (browserInfo as? BrowserInfo.VirtualCardBrowserInfo)?.installmentInfo

  // Opens loan details only when the installment info has an affirm card with a pre-authorization.
  // With no installment info, or no pre-authorization, nothing happens.
  override fun openLoanDetails() {
    getInstallmentInfo()?.apply {
      if (affirmCardInfo?.preAuthInfo != null) {
        // browserInfo is cast to VirtualCardBrowserInfo here, so an override used in another kind
        // of browser throws ClassCastException.
        val virtualCardDisplayBrowserOrigin =
            VirtualCardOrigin.VirtualCardDisplayBrowserOrigin(
                browserInfo = browserInfo as BrowserInfo.VirtualCardBrowserInfo,
                eventId = path.eventId)
        // Inside apply, this is the installment info, not the presenter.
        val loanDetailsPath =
            loanDetailsPathProvider.createLoanDetailsPath(
                this,
                virtualCardDisplayBrowserOrigin,
                null,
            )
        page.showBottomSheetFlow(page.modalBackstackId, loanDetailsPath)
        page.showBottomSheet(BrowserPageEvent.VCNCheckoutModal)
      }
    }
  }

  // Shows at most once per presenter. A non-null merchantUrl shows the approval sheet even when
  // proactiveJaldelinInfo is still null. Without a url, an amount shows the sheet and a declination
  // is only tracked. If both are null, proactiveShown stays false so a later call can still show.
  fun showProactiveJaldelin(merchantUrl: String?) {
    if (proactiveShown.not()) {
      if (merchantUrl != null) {
        proactiveShown = true
        page.showBottomSheet(BrowserPageEvent.JaldelinApproval(proactiveJaldelinInfo))
      } else if (proactiveJaldelinInfo != null) {
        proactiveShown = true
        // The !! holds because the branch has just checked the field, and the when covers both
        // kinds of info without an else.
        when (val info = proactiveJaldelinInfo!!) {
          is ProactiveMerchantJaldelinInfo.JaldelinAmountInfo ->
              page.showBottomSheet(BrowserPageEvent.JaldelinApproval(info))
          is ProactiveMerchantJaldelinInfo.JaldelinDeclinationInfo -> {
            trackJaldelinResult(info)
          }
        }
      }
    }
  }

  // Runs purchase detection for each url passed in. It takes the confirmation-url config from
  // memory when the provider already holds one, otherwise from the remote source or the built-in
  // table, then checks this merchant's pattern against the url.
  override fun onAction(url: String) {
    val configProvider = purchaseDetectionConfigProvider
    val configSingle: Single<PurchaseDetectionConfigResponse> =
        if (configProvider.confirmationUrls.isNotEmpty() && configProvider.anywhereMerchants.isNotEmpty()) {
          Single.just(
              PurchaseDetectionConfigResponse(configProvider.confirmationUrls, configProvider.anywhereMerchants))
        } else {
          // Built-in confirmation page patterns, used when the remote config is unavailable
          val defaultConfig =
              Single.just(
                  PurchaseDetectionConfigResponse(
                      mapOf(
                          "05FD57Y4YZZ11VE0" to "^https?:\\/\\/www\\.overstock\\.com\\/orderprocessed.*",
                          "1BKVRXF3YJT6IZ7C" to "finishline\\.com\\/store\\/.*checkout\\/confirm\\.jsp",
                          "1OG7K0ZUTARGLAK9" to
                              "disneyland\\.disney\\.go\\.com\\/checkout-booking\\/confirmation",
                          "38IFAPKYEC4FS00V" to
                              "https:\\/\\/www\\.kohls\\.com\\/checkout\\/v2\\/order_confirm\\.jsp",
                          "3ZC212MUK5ZXREWF" to "stockx\\.com\\/buy\\/.*",
                          "44WXOQ22LJEYREMX" to "nike\\.com\\/checkout#orderconfirmation",
                          "4PQNZVVYA9EJTNRY" to
                              "secure-athleta\\.gap\\.com\\/checkout\\/place-order\\/confirmation",
                          "730MUGE95WPC50AE" to
                              ".*petsmart\\.com\\/(?:gsi\\/webstore\\/.*ViewData-Start\\/.*ViewCheckoutConfirmation|account\\/order-confirmation).*",
                          "7R7A7IAE22T8IJ2I" to
                              "samsung\\.com\\/(us\\/checkout\\/#\\/order-confirm\\/.|de\\/web\\/store\\/order-confirm\\?id=.)|.*samsung\\.com\\/us\\/web\\/express\\/order-confirm.*",
                          "7UT4DPAOFUJSU5XZ" to "us\\.louisvuitton\\.com\\/eng-us\\/checkout\\/confirmation",
                          "99QRWSIQYGFFKBU6" to "^https://www.etsy.com/cart/thanks/\\d+",
                          "A5UMJPH3FNWVGUAN" to "^https://buy.stubhub.com/checkout/CheckoutSuccess",
                          "A86ZAF1NYY6JT4ST" to "instacart\\.com.*\\/order_placed.*",
                          "AOSHRVH4MCUQUWGH" to
                              "pay\\.ebay\\.com\\/(rxo|rgxo)\\?action=success&sessionid=(\\d+)",
                          "AVJPZRNL5POB8951" to
                              "https:\\/\\/www\\.underarmour\\.com\\/(en-us\\/order-receipt.*|on\\/demandware.store\\/Sites-US-Site\\/en_US\\/Order-Confirm.*)",
                          "BEYBTFZY2FD3L8CT" to "academy\\.com\\/OrderConfirmation.*",
                          "BUN05S4XYQJM1R8I" to
                              "https:\\/\\/www\\.jcpenney\\.com\\/checkout\\/oc\\?OrderId=([\\d\\w-]+)",
                          "BWXR2DLE44GILDFD" to
                              "united\\.com\\/en\\/us\\/book-flight\\/confirmation\\/(\\w+)",
                          "C82050NV1U0YD9P4" to
                              "disneyworld\\.disney\\.go\\.com\\/(checkout|checkout-booking)\\/confirmation",
                          "CGDRJKS4N9B6KQ86" to
                              "lowes\\.com\\/checkout\\/(?:confirmation|confirm)\\/[0-9]*",
                          "CMD5VQO7KDH0YC1V" to
                              "shein\\.com\\/us\\/pay\\/result\\/success\\?(\\w+\\=\\w+&?)+",
                          "CSOR083OWX1ZCGNR" to "store\\.apple\\.com\\/.*shop\\/checkout\\/thankyou",
                          "EY89E0D67KZHLELR" to
                              "bathandbodyworks\\.com\\/on\\/demandware\\.store\\/Sites-BathAndBodyWorks-Site\\/en_US\\/COSummary-Submit",
                          "FD42WH60CF6R6XXN" to
                              ".*chewy\\.com.*\\/app\\/checkout\\/thankyou\\?orderId.*",
                          "FST4TXM11XVG0NAZ" to "rockauto\\.com\\/en\\/cart\\/checkout\\?confirmation",
                          "G2189MWJRM6L1OE3" to
                              "carnival\\.com\\/shop\\/checkout\\/orderConfirmation\\/(\\w+)",
                          "GMJW02KAHH5PNO6W" to "delta\\.com\\/complete-purchase\\/confirmation",
                          "HD5SW8L4357SEFVS" to "stuartweitzman\\.com\\/checkout\\/confirm",
                          "HTTTWG7RCHZAOERJ" to
                              "expedia.com\\/(?:HotelBookingConfirmation|Confirmation-Flight|MultiItemBookingConfirmation|Booking-Success-Confirmation)",
                          "I35U75GPW5YO1ZZH" to
                              "^https?\\:\\/\\/www\\.ulta\\.com\\/ulta\\/checkout\\/checkoutThankYou.jsp",
                          "IE05NFJK45QWXLSU" to
                              "^https?\\:\\/\\/secure\\.nordstrom\\.com\\/OrderConfirmation\\.aspx\\?ordernum=(\\d+)",
                          "IH8W56I684ES15KB" to "www\\.autozone\\.com\\/orderConfirmation",
                          "IWMTEMVI7UTUGQ2Z" to "jetblue\\.com\\/booking\\/confirmation",
                          "J38EN7ELHJKN93AY" to "bjs\\.com\\/orderConfirmation",
                          "J5JYJ8IDN9KS2RKU" to
                              ".*ikea\\.com\\/.*((?:us|ca|uk|au|fr|it|es|de|nl).*\\/confirmation.*|clickandcollect\\/(?:us|ca|uk|au|fr|it|es|de|nl)\\/payment\\/receive)",
                          "JZDLVWA3ULSSD6DC" to
                              "^https:\\/\\/www\\.homedepot\\.com\\/order-confirmation\\/\\?(\\w+\\=\\w+&?)+",
                          "KGYHY5KUZIA6C5ET" to
                              ".*saksfifthavenue\\.com\\/(checkout|orderconfirm)(\\/thank-you|\\?ID=).*",
                          "KPSK3Y8NM1W9TR34" to "coachoutlet\\.com\\/order-confirmation\\?(\\w+=\\w+)+",
                          "KYF71QAN56RDH4H4" to
                              "^https:\\/\\/[\\w-]+.hotels\\.com\\/(booking|mobile)\\/confirmation\\.html",
                          "MYSVEKK8OUZXRX6O" to "katespade.com\\/order-confirmation",
                          "NMT8AO7S900MX16Z" to
                              "sephora\\.com\\/checkout\\/confirmation\\?orderId=(?:\\d+)",
                          "NSHSTL7780W7WN96" to
                              "ticketmaster\\.com(?:\\/resale)?\\/checkout\\/order\\/complete",
                          "OERSTMFPHIL5L67Y" to "shop\\.lululemon\\.com\\/shop\\/checkout\\/confirmation",
                          "OF3W0SWX77Y2B38P" to "michaelkors\\.com\\/checkout\\/confirm\\.jsp",
                          "OK3HYVJJZWS7FFZ0" to "(discounttire|americastire)\\.com\\/checkout\\/done",
                          "OM5V2DSXMI41MZR2" to "secure-oldnavy.gap.com\\/checkout\\/orderConfirm.do",
                          "OSAKYZQBR7PSPC7J" to ".*\\/.*\\/checkout\\/receipt\\/.*\\?orid=(.*).*",
                          "OT8H742ZF3JYP5RA" to
                              "zara\\.com\\/(?:us|ca|uk|au|fr|it|es|de|nl).*\\/order\\/confirmation",
                          "OUHTNLNUB2NQZMVY" to "^https:\\/\\/secure\\.booking\\.com\\/confirmation",
                          "P5YA33U1WOHRLGTK" to
                              ".*verizon\\.com(?:\\/.*\\/checkout\\/orderConfirmation.*|\\/.*\\/digital\\/orderconfirmation.*)",
                          "PC7P2XRUWR7K9IE9" to
                              "https:\\/\\/www.macys.com\\/chkout\\/(?:rc\\?|rcsignedin\\?)",
                          "PPIQJUKS0AVFVNUG" to
                              "gap\\.com\\/checkout\\/(?:place-order\\/confirmation|orderConfirm.do)",
                          "Q18T8RDAMP0LMFQ0" to "samsclub\\.com\\/thank-you\\?",
                          "Q5Q58IW00GSPH008" to ".*coach.com\\/order-summary.*",
                          "R1RIWLI6GUTS99UX" to "gamestop.com\\/order\\/confirmation.*",
                          "SSS5GRJ7M7LROBV1" to
                              "^https:\\/\\/direct\\.playstation\\.com\\/.*\\/order-confirmation\\?(\\w+\\=\\w+&?)+",
                          "TP6JQZ43W7B4P396" to "southwest\\.com\\/(air|car)\\/booking\\/confirmation",
                          "UPZJE4LX66ZI81LY" to
                              "airbnb\\.com\\/(book\\/confirmation\\/stays|experience_booking_confirmation)/(\\w+)",
                          "UYK524ASA4AZIJ8Y" to "fanatics\\.com\\/thank-you",
                          "VWFPF1XKI7GC640T" to "footlocker\\.com\\/checkout\\/confirm",
                          "W1I02S2YMW9NVRNV" to
                              "^https?\\:\\/\\/www\\.costco\\.com\\/CheckoutConfirmationView",
                          "WGUM9CGP0OK9R3CL" to "bestbuy\\.com\\/checkout\\/.*\\/thank-you",
                          "XZHCAGKI76P4TZII" to
                              "^https:\\/\\/www.bloomingdales\\.com\\/my-checkout\\?(\\w+=\\w+)+",
                          "Z1PLNNYOKWYESJIP" to "tractorsupply\\.com\\/TSCOrderConfirmationView.*"),
                      setOf(
                          "05FD57Y4YZZ11VE0", "1BKVRXF3YJT6IZ7C", "38IFAPKYEC4FS00V",
                          "3ZC212MUK5ZXREWF", "44WXOQ22LJEYREMX", "4PQNZVVYA9EJTNRY", "730MUGE95WPC50AE",
                          "7R7A7IAE22T8IJ2I", "99QRWSIQYGFFKBU6", "A5UMJPH3FNWVGUAN", "A86ZAF1NYY6JT4ST",
                          "AOSHRVH4MCUQUWGH", "AVJPZRNL5POB8951", "BEYBTFZY2FD3L8CT", "BUN05S4XYQJM1R8I",
                          "CGDRJKS4N9B6KQ86", "CMD5VQO7KDH0YC1V", "CSOR083OWX1ZCGNR", "EY89E0D67KZHLELR",
                          "FD42WH60CF6R6XXN", "GMJW02KAHH5PNO6W", "HD5SW8L4357SEFVS", "HTTTWG7RCHZAOERJ",
                          "I35U75GPW5YO1ZZH", "IE05NFJK45QWXLSU", "IH8W56I684ES15KB", "J38EN7ELHJKN93AY",
                          "J5JYJ8IDN9KS2RKU", "JZDLVWA3ULSSD6DC", "KGYHY5KUZIA6C5ET", "KYF71QAN56RDH4H4",
                          "MYSVEKK8OUZXRX6O", "NMT8AO7S900MX16Z", "NSHSTL7780W7WN96", "OF3W0SWX77Y2B38P",
                          "OM5V2DSXMI41MZR2", "OSAKYZQBR7PSPC7J", "OT8H742ZF3JYP5RA", "OUHTNLNUB2NQZMVY",
                          "P5YA33U1WOHRLGTK", "PC7P2XRUWR7K9IE9", "PPIQJUKS0AVFVNUG", "Q18T8RDAMP0LMFQ0",
                          "Q5Q58IW00GSPH008", "R1RIWLI6GUTS99UX", "SSS5GRJ7M7LROBV1", "TP6JQZ43W7B4P396",
                          "UPZJE4LX66ZI81LY", "UYK524ASA4AZIJ8Y", "VWFPF1XKI7GC640T", "W1I02S2YMW9NVRNV",
                          "WGUM9CGP0OK9R3CL", "XZHCAGKI76P4TZII", "7UT4DPAOFUJSU5XZ", "Z1PLNNYOKWYESJIP",
                          "KPSK3Y8NM1W9TR34", "IWMTEMVI7UTUGQ2Z", "BWXR2DLE44GILDFD", "OERSTMFPHIL5L67Y",
                          "OK3HYVJJZWS7FFZ0", "G2189MWJRM6L1OE3", "FST4TXM11XVG0NAZ", "1OG7K0ZUTARGLAK9",
                          "C82050NV1U0YD9P4")))
          // Reads the switch gate once from the cache; its config url is fetched, and a gate
          // without a url, or any error, falls back to the built-in table. Whatever is chosen is
          // written back into the provider, so later calls take the in-memory branch above.
          configProvider.telnoLixNetworkFileCache
              .getSource(true, null)
              .firstOrError()
              .subscribeOn(configProvider.ioScheduler)
              .flatMap(TelnoLixConfigLoader(defaultConfig, configProvider))
              .onErrorResumeNext(FallbackConfigOnErrorAlt(defaultConfig))
              .flatMap(CacheConfigResponse(configProvider))
        }
    // The config single is subscribed on each call, so each url check gets its own subscription in
    // disposables.
    disposables.add(
        configSingle
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { configResponse ->
              val merchantAri = browserInfo.merchantAri
              // Patterns are keyed by merchant ari, so a browser whose merchant has no pattern
              // never detects a purchase.
              val pattern = configResponse.confirmationUrls[merchantAri]
              var purchaseDetected = false
              if (pattern != null) {
                // find matches anywhere in the url, so a pattern need not cover the whole url.
                val onConfirmationPage = Regex(pattern).find(url) != null
                // Only report the transition onto a confirmation page once
                if (!purchaseDetector.enabled || !onConfirmationPage) {
                  // purchaseDetector.enabled holds whether the last checked url was a confirmation
                  // page. Trace: off and matching gives on and detected; on and matching again
                  // changes nothing; a non-matching url turns it off, so the next confirmation
                  // counts again.
                  purchaseDetector.enabled = onConfirmationPage
                  purchaseDetected = onConfirmationPage
                }
              }
              if (purchaseDetected) {
                trackingGateway.trackPage(
                    InAppBrowserEvents.purchaseDetectionEvent,
                    InAppBrowserEvents.inAppBrowserPage,
                    label = browserInfo.merchantAri,
                    value = url)
                // Ties the promotion request to the post-checkout carousel for this merchant in
                // the in-app browser.
                val promotionContext =
                    PromotionContext(
                        pageName = "post_checkout",
                        containerType = PageContainerType.Carousel,
                        displayOrigin = DisplayOrigin.in_app_browser,
                        merchantAri = browserInfo.merchantAri)
                // The landing page is shown three seconds after it loads. delay runs on RxJava's
                // computation scheduler before the result moves to uiScheduler.
                disposables.add(
                    promotionsPlatform
                        .loadLandingPage(promotionContext)
                        .delay(3, TimeUnit.SECONDS)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe { landingPage ->
                          page.showPostCheckoutPromotion(promotionContext, landingPage)
                        })
              }
            })
  }

  // The rewards button shows the sheet of this merchant's ranked x-off offers once they load.
  fun onPageReady() {
    // The request sends the in-app browser source, the merchant ari and the user id, or an empty
    // string when the id is null. Its mapped result is cast to GardaRoRankedIncentiveStatus and
    // stored in incentiveStatus.
    disposables.add(
        incentivesPublicGateway
            .getGardaRoRankedIncentives(GardaRoRankedIncentivesSource.SOURCE_IAB.value, browserInfo.merchantAri, user.id.orEmpty())
            .map(RankedIncentiveMapper)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { status -> incentiveStatus = status as GardaRoRankedIncentiveStatus })
  }

  // The first call fixes the answer for the rest of the presenter's life.
  fun isAiSearchEnabled() = showAiSearchTreatment

  // Picks the card to show or autofill, in this order: a card loaded in this presenter, then the
  // installment info's virtual card, then its affirm card. Example: with no loaded card and
  // installment info holding both a vcn and affirm card info, the vcn is returned.
  fun resolveCardSource(): VirtualCardData {
    if (virtualCard != null) {
      return VirtualCardData.OneTimeUseCardData(virtualCard!!)
    }
    // Reaching here with no installment info means there is no card at all.
    val info = getInstallmentInfo()
        ?: return VirtualCardData.NoVirtualCardData

    val vcn: VCN? = info.vcn
    val affirmCardInfo = info.affirmCardInfo
    if (vcn != null) return VirtualCardData.OneTimeUseCardData(vcn)
    if (affirmCardInfo != null) return VirtualCardData.AffirmCardData(affirmCardInfo, info)
    return VirtualCardData.NoVirtualCardData
  }

  // Runs the guarantee flow through guaranteeCoordinatorFactory, with afterGuarantee deciding
  // where each exit leads, and hands the final result to onResult. The card button is set
  // unclickable and loading is shown from subscription until the single ends, by success or error.
  fun startGuaranteeFlow(onResult: (PfResult) -> Unit, showCardModal: Boolean) {
    // path is captured in a local, so the exit callback uses the path current at this call.
    val browserPath = path
    val guaranteeSingle =
        guaranteeCoordinatorFactory
            .observe({ exit: GuaranteePfExit -> afterGuarantee(exit, browserPath) }, true)
            .load(null, null)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
              page.setVirtualCardButtonClickable(false)
              page.setLoading(true)
            }
            .doFinally {
              page.setVirtualCardButtonClickable(true)
              page.setLoading(false)
            }
    // Only onResult is given; the result reaches it on uiScheduler.
    disposables.add(guaranteeSingle.subscribeBy(onSuccess = onResult))
  }

  // An approved user goes on to the checkout of this browser's merchant (its amount page, within
  // the new guarantee); a checkout that ends returns to the previous flow, a failed one to its exit
  // page. A decline opens its decline page; any other exit opens a browser path for the same
  // browser info.
  fun afterGuarantee(exit: GuaranteePfExit, browserPath: BrowserPath): Single<PfResult> {
    val info = browserPath.browserInfo
    // A V2 decline carries its own decline page path, which is appended on top of the browser.
    if (exit is GuaranteePfExit.DeclinedExit.DeclinedV2Exit) {
      return Single.just(PfResult.PfEffect.NavigateEffect(exit.path, NavigationMode.APPEND))
    }
    // Any non-approval exit, or an approval in a browser that is not a virtual card browser,
    // appends a fresh browser path for the same browser info.
    if (exit !is GuaranteePfExit.DecisionExit.ApprovedDecisionExit || info !is BrowserInfo.VirtualCardBrowserInfo) {
      return Single.just(PfResult.PfEffect.NavigateEffect(browserPathProvider.createBrowserPath(info), NavigationMode.APPEND))
    }
    // Computed once, so the checkout screen and its exit path use the same source.
    val origin = checkoutSourceFor(info)
    return checkoutCoordinatorFactory.createScreen { checkoutExit: CheckoutExit ->
      if (checkoutExit is CheckoutExit.Terminal || checkoutExit is CheckoutExit.Failure) {
        Single.just<PfResult>(checkoutExitPathProvider.create(checkoutExit, origin, info.merchantAri))
      } else {
        Single.just<PfResult>(PfResult.PfEffect.NavigateEffect(null, NavigationMode.GO_TO_PREVIOUS_FLOW))
      }
    }.createCheckout(info.merchant, CheckoutParams(initialState = jaldelinFromVcn(exit.decision, null, locale)),
        null, false, origin, null, path.eventId, null)
  }

  // Handles the pay button. The cast and the !! require a virtual card browser with installment
  // info, and any other case throws. The credit status picks the branch; for users with credit,
  // the card button state decides between starting a guarantee flow and showing the card the user
  // already has.
  fun onPayWithAffirmClicked() {
    val virtualCardBrowserInfo = browserInfo as BrowserInfo.VirtualCardBrowserInfo
    val installmentInfo = getInstallmentInfo()!!
    when (installmentInfo.financialCreditStatus) {
      FinancialCreditStatus.HAS_CREDIT,
      FinancialCreditStatus.HAS_VIRTUAL_CARD -> {
        // Button states other than the three handled below do nothing.
        when (virtualCardBrowserInfo.stateAutomagical) {
          // With no card yet, earlier sheets are cleared and the guarantee flow runs with the card
          // modal requested.
          VcnButtonState.NoVcnButtonState.instance -> {
            trackEvent(
                AnalyticsEvent2.BROWSER_PAY_WITH_AFFIRM_TAP,
                mapOf("status" to "generate", "path" to browserInfo.browserType))
            trackingGateway.trackInteraction(
                InAppBrowserEvents.payWithAffirmTappedEvent,
                InAppBrowserEvents.inAppBrowserPage.withVariant(browserInfo.referralProductArea))
            page.clearModalBackstack(page.modalBackstackId)
            startGuaranteeFlow({ pfResult -> pfResultHandler.handle(pfResult) }, true)
          }
          VcnButtonState.UnseenActiveVcnButtonState.instance,
          is VcnButtonState.SeenActiveVcnButtonState -> {
            trackEvent(
                AnalyticsEvent2.BROWSER_PAY_WITH_AFFIRM_TAP,
                mapOf(
                    "status" to "active",
                    "merchant_ari" to virtualCardBrowserInfo.merchant.ari,
                    "path" to browserInfo.browserType))
            trackingGateway.trackInteraction(
                InAppBrowserEvents.payWithAffirmTappedEvent,
                InAppBrowserEvents.inAppBrowserPage.withVariant(browserInfo.referralProductArea),
                label = virtualCardBrowserInfo.merchant.ari)
            // An active button shows the card from resolveCardSource. When no card resolves it
            // fetches one with the modal, and an affirm card opens its loan details instead.
            when (val cardSource = resolveCardSource()) {
              VirtualCardData.NoVirtualCardData -> fetchVirtualCard(true)
              is VirtualCardData.OneTimeUseCardData -> showVirtualCard(cardSource.vcn)
              is VirtualCardData.AffirmCardData -> {
                trackingGateway.trackInteraction("dplus_active_card_tapped", InAppBrowserEvents.inAppBrowserPage)
                showAffirmCardLoan(installmentInfo)
              }
            }
          }
          else -> {}
        }
      }
      // A decline shows the decision's disclosure in a sheet; when the disclosure is missing, only
      // an analytics event is logged and nothing is shown.
      FinancialCreditStatus.IS_DECLINED -> {
        val declineDisclosure = installmentInfo.guaranteeDecisionResponse?.declineDisclosure
        if (declineDisclosure == null) {
          trackingGateway.logEvent(AnalyticsEvent2.IAB_MISSING_DECLINATION_DISCLOSURE)
        } else {
          // A null header gives copy with no header, while the body is passed through as it is.
          val header = declineDisclosure.header
          val declineCopy =
              GuaranteeDeclineCopy(
                  header?.let { AffirmCopy.AffirmPlainText(it) }, declineDisclosure.body)
          trackingGateway.trackScreenView(InAppBrowserEvents.vcnApplicationDeclinedEvent)
          page.showBottomSheet(BrowserPageEvent.JaldelinDeclination(declineCopy))
        }
      }
      // Users without current credit get the how-to-pay sheet, whose prequalify option runs
      // onCheckCreditClicked.
      FinancialCreditStatus.NEEDS_CREDIT_REFRESH,
      FinancialCreditStatus.NO_CREDIT -> {
        trackEvent(AnalyticsEvent2.IA_CHOOSE_HOW_TO_PAY_SHOWN, mapOf("is_prequaled" to false))
        page.showBottomSheet(
            BrowserPageEvent.ChooseHowToPay(PayOption.GetPrequalified { onCheckCreditClicked() }))
      }
      // The overdue and more-info statuses each show their own block, with no tracking.
      FinancialCreditStatus.IS_OVERDUE -> page.showOverdueBlock()
      FinancialCreditStatus.NEEDS_MORE_INFO -> page.showMoreInfoNeeded()
    }
  }

  // Writes the user's name, phone and email into the autofill map, then writes the card keys from
  // resolveCardSource, or removes them when there is no card. The !! on phone, names and email
  // throw NullPointerException when the user lacks any of them.
  fun fillAutofillFields() {
    val autofillUser = HashMap<String, String>()
    with(user) {
      autofillUser.apply {
        // Keeps only digits, so "(555) 123-4567" becomes "5551234567"; the country code below is
        // written as "1" whatever the number.
        val num = phoneNumber!!.filter { it.isDigit() }.trim()
        put("PersonalDetails.FirstName", firstName!!)
        put("PersonalDetails.LastName", lastName!!)
        put("ContactDetails.CellPhones.CellPhone.Number", num)
        put("ContactDetails.CellPhones.CellPhone.CountryCode", "1")
        put("ContactDetails.Emails.Email.Address", email!!)
      }.let(autofillFieldsMap::putAll)

    }
    val cardSource = resolveCardSource()
    // Removing the keys listed in FieldPaths.cardFieldPaths drops card data left over from an
    // earlier fill.
    if (cardSource == VirtualCardData.NoVirtualCardData) {
      FieldPaths.cardFieldPaths.forEach { autofillFieldsMap.remove(it) }
    } else {
      fillCardAutofill(cardSource)
    }
  }

  // Converts a card source into autofill values. Expirations are read as MMYY strings: "0927"
  // gives month "09" and year "27", and a string shorter than four characters throws
  // StringIndexOutOfBoundsException. The affirm card's network name comes from a string resource,
  // and the virtual card's from its network enum name.
  fun fillCardAutofill(cardSource: VirtualCardData) {
    val autofillData = when (cardSource) {
      is VirtualCardData.AffirmCardData -> {
        val cardInfo = cardSource.affirmCardInfo.cardInfo
        AutofillData(
            merchant = cardSource.affirmCardInfo.preAuthInfo?.merchant,
            expirationMonth = cardInfo.expiration.substring(0, 2),
            expirationYear = cardInfo.expiration.substring(2, 4),
            cardNumber = cardInfo.cardNumber,
            cardNetwork = stringGetter.get(StringResources.browser_affirm_card_visa_network_name),
            cvv = cardInfo.cvv)
      }
      is VirtualCardData.OneTimeUseCardData -> {
        val vcn = cardSource.vcn
        AutofillData(
            merchant = vcn.merchant,
            expirationMonth = vcn.details.expiration.substring(0, 2),
            expirationYear = vcn.details.expiration.substring(2, 4),
            cardNumber = vcn.details.number,
            cardNetwork = vcn.cardNetwork.name,
            cvv = vcn.details.cvv)
      }
      // Callers must not pass NoVirtualCardData; fillAutofillFields checks for it first, and
      // onVirtualCardLoaded passes a loaded card.
      VirtualCardData.NoVirtualCardData -> throw IllegalStateException(
          "Can't provide autofill data when there is no card.")
    }

    // Card keys are written only for a card with no merchant, or for a card of this browser's
    // merchant; otherwise the map keeps whatever card values it already had.
    if (autofillData.merchant == null ||
        autofillData.merchant.ari == browserInfo.merchantAri) {
      autofillFieldsMap.apply {
        // The name on the card is user.name, and the !! throws NullPointerException when it is
        // null.
        put("CreditCards.CreditCard.NameOnCard", user.name!!)
        put("CreditCards.CreditCard.Number", autofillData.cardNumber)
        put("CreditCards.CreditCard.Type", autofillData.cardNetwork)
        put("CreditCards.CreditCard.Expiry.Month", autofillData.expirationMonth)
        put("CreditCards.CreditCard.Expiry.Year", autofillData.expirationYear)
        put("CreditCards.CreditCard.CCV", autofillData.cvv)
      }
    }
  }

  // Opens the affirm card's loan details when its pre-authorized merchant is this browser's
  // merchant. The card merchant's ari, null when there is no pre-authorization or no merchant, is
  // compared with the browser's, and on a difference the mismatch message names both merchants
  // where they are known.
  fun showAffirmCardLoan(installmentInfo: InstallmentInfo) {
    val cardMerchant = installmentInfo.affirmCardInfo?.preAuthInfo?.merchant
    if (cardMerchant?.ari != browserInfo.merchantAri) {
      // Checkout browsers supply merchantName and virtual card browsers their merchant's name; the
      // hosted checkout browser has none.
      val browserMerchantName = when (browserInfo) {
        is BrowserInfo.CheckoutBrowserInfo -> browserInfo.merchantName
        is BrowserInfo.VirtualCardBrowserInfo -> browserInfo.merchant.name
        is BrowserInfo.HostedCheckoutBrowserInfo,
        is BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo -> null
      }
      page.showAffirmCardMerchantMismatch(cardMerchant?.name, browserMerchantName)
      return
    }
    // Past the merchant check, the browser must be a virtual card browser, and any other kind
    // throws ClassCastException here.
    val virtualCardBrowserInfo = browserInfo as BrowserInfo.VirtualCardBrowserInfo
    // The same one-time flip of an unseen active button as in showVirtualCard.
    if (virtualCardBrowserInfo.stateAutomagical == VcnButtonState.UnseenActiveVcnButtonState.instance) {
      page.clearModalBackstack(page.modalBackstackId)
      virtualCardBrowserInfo.stateAutomagical = VcnButtonState.SeenActiveVcnButtonState(false)
      page.refreshVcnButton()
    }
    val virtualCardDisplayBrowserOrigin =
        VirtualCardOrigin.VirtualCardDisplayBrowserOrigin(
            browserInfo = virtualCardBrowserInfo,
            eventId = path.eventId)
    val loanDetailsPath =
        loanDetailsPathProvider.createLoanDetailsPath(
            installmentInfo,
            virtualCardDisplayBrowserOrigin,
            null,
        )
    page.showBottomSheetFlow(page.modalBackstackId, loanDetailsPath)
    page.showBottomSheet(BrowserPageEvent.VCNCheckoutModal)
  }

  // A null url is sent as an empty string in the exit metadata.
  fun trackBrowserDismissed(url: String?) {
    trackEvent(AnalyticsEvent2.BROWSER_DISMISSED, null)
    trackingGateway.trackInteraction(
        InAppBrowserEvents.exitEvent,
        InAppBrowserEvents.inAppBrowserPage,
        label = browserInfo.merchantAri,
        metadata = ExitInAppBrowserMetadata(url.orEmpty()))
  }

  // Sends three analytics calls for the info tap, then opens the info sheet; only virtual card
  // browsers pass proactiveJaldelinInfo to it.
  fun onInfoModalTap() {
    trackEvent(AnalyticsEvent2.BROWSER_INFO_MODAL_TAP, mapOf("path" to browserInfo.browserType))
    trackingGateway.trackInteraction(
        InAppBrowserEvents.questionInfoEvent,
        label = browserInfo.merchantAri)
    trackingGateway.trackElementClick(
        AnalyticsEvent2.BROWSER_USER_INTERACT_MARKETPLACE_ENTITY,
        InAppBrowserEvents.moreInfoHelpIconTapEvent,
        InAppBrowserEvents.inAppBrowserPage.withVariant(browserInfo.referralProductArea),
        label = browserInfo.merchantAri)
    if (browserInfo is BrowserInfo.VirtualCardBrowserInfo) {
      page.showBottomSheet(BrowserPageEvent.Info(proactiveJaldelinInfo))
    } else {
      page.showBottomSheet(BrowserPageEvent.Info())
    }
  }

  // Amount info adds the decision type and decider ari only for virtual card browsers; a missing
  // decider is sent as "none". A declination adds a screen view only in the checkout browser.
  // Every call sends one jaldelin screen view and one event.
  fun trackJaldelinResult(info: ProactiveMerchantJaldelinInfo?) {
    // Builds the trackEvent data for each kind of info; only the amount branch uses a mutable map,
    // since it may add two more keys.
    val analyticsTrackingInfo = when (info) {
      is ProactiveMerchantJaldelinInfo.JaldelinAmountInfo -> {
        // The approved amount is sent in minor units, as amountMinorInt.
        val data = mutableMapOf(
            "jaldelin_shown" to "true",
            "merchant_jaldelin_decision" to "approved",
            "merchant_jaldelin_amount" to info.jaldelinAmount.amountMinorInt,
            "type" to browserInfo.browserType,
            "origin" to browserInfo.browserOrigin.value,
        )

        if (browserInfo is BrowserInfo.VirtualCardBrowserInfo) {
          data.putAll(mapOf(
              "proactive_decision_type" to
                  info.trackingInfo.proactiveDecisionType.value,
              "decider_ari" to (info.trackingInfo.deciderAri ?: "none")))
        }
        data
      }
      is ProactiveMerchantJaldelinInfo.JaldelinDeclinationInfo -> {
        if (browserInfo is BrowserInfo.CheckoutBrowserInfo) {
          trackingGateway.trackScreenView(InAppBrowserEvents.affirmPayDeclinedEvent)
        }
        mapOf(
            "merchant_jaldelin_decision" to "declined",
            "merchant_jaldelin_amount" to null,
            "type" to browserInfo.browserType,
            "origin" to browserInfo.browserOrigin.value,
        )
      }
      else -> {
        // Null info, which falls here, sends only the type and origin.
        mapOf(
            "type" to browserInfo.browserType,
            "origin" to browserInfo.browserOrigin.value,
        )
      }
    }
    // The page event carries only the merchant ari and the browser type; the details built above
    // go only into the trackEvent call.
    trackingGateway.trackPage(
        InAppBrowserEvents.jaldelinEvent,
        InAppBrowserEvents.inAppBrowserPage,
        label = browserInfo.merchantAri,
        metadata = ConsumerBrowserMetadata(browserInfo.browserType)
    )
    trackEvent(AnalyticsEvent2.BROWSER_MERCHANT_JALDELIN_SHOWN, analyticsTrackingInfo)
  }

  // With a status code, this logs a page error with the url and the code; for example, a url and
  // 404 send both keys. Without a code, it logs a content load error with the url alone.
  override fun onError(url: String?, statusCode: Int?) {
    val data = mutableMapOf<String, Any?>("url" to url)
    if (statusCode != null) {
      data["code"] = statusCode
      trackEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_ERROR, data)
    } else {
      trackEvent(AnalyticsEvent2.BROWSER_CONTENT_LOAD_ERROR, data)
    }
  }

  // Closing sends a navigation page event, which is separate from the dismissal that
  // trackBrowserDismissed reports.
  override fun onClose() {
    trackingGateway.trackPage(
        InAppBrowserEvents.navigationEvent,
        InAppBrowserEvents.inAppBrowserPage,
        label = browserInfo.merchantAri,
        metadata = ConsumerBrowserMetadata(browserInfo.browserType))
  }

  // Every event sent here carries merchant_ari. data is merged over it, so a caller key of the
  // same name replaces the browser's value. Example: a map with "path" to "x" sends merchant_ari
  // and path, while null data sends merchant_ari alone.
  fun trackEvent(event: AnalyticsEvent2, data: Map<String, Any?>?) {
    val dataMap = mutableMapOf<String, Any?>("merchant_ari" to browserInfo.merchantAri)
    data?.let { dataMap.putAll(it) }
    trackingGateway.trackEvent(event, dataMap)
  }

  // Impressions are reported with the page's referral product area as its variant and the merchant
  // ari as the third argument.
  fun sendMarketplaceImpression(uiElement: String) =
      trackingGateway.trackImpression(
          uiElement,
          InAppBrowserEvents.inAppBrowserPage.withVariant(browserInfo.referralProductArea),
          browserInfo.merchantAri)

  // Reports a click on a marketplace element under the same interaction event as the info-icon tap
  // in onInfoModalTap, with the same variant and merchant label.
  fun sendMarketplaceInteraction(uiElement: String) =
      trackingGateway.trackElementClick(
          AnalyticsEvent2.BROWSER_USER_INTERACT_MARKETPLACE_ENTITY,
          uiElement,
          InAppBrowserEvents.inAppBrowserPage.withVariant(browserInfo.referralProductArea),
          label = browserInfo.merchantAri)
}
