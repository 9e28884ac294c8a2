/*
 * Turns a back-end shopping Action into navigation: logAction first records the visit through
 * recentlyVisitHandler, then branches on the action type to push a browser, checkout, jaldelin,
 * virtual-card, promo, editorial or loan path onto the page, or hands a URL to the external
 * launcher. Users without credit are diverted through routeByCreditStatus, which maps the credit
 * status to a page reaction. Asynchronous flows subscribe on ioScheduler and deliver on
 * uiScheduler. Each of the four Disposable fields holds one live subscription and is disposed
 * before it is replaced, so a newer request of the same kind cancels the older one.
 */
package app.inappbrowser

import com.eldarix.rewards.implementation.detail.RewardsHubDetailPath
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.browser.BrowserInfo.CheckoutBrowserInfo
import app.browser.BrowserInfo.HostedCheckoutBrowserInfo
import app.browser.BrowserInfo.VirtualCardBrowserInfo
import app.browser.BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo
import app.browser.BrowserPathFactory
import app.browser.UrlPredicate
import app.browser.PageName
import app.checkout.ActionFactory
import app.core.StringResolver
import app.editorial.EditorialDetailsOrigin
import app.editorial.EditorialDetailsPathFactory
import app.feed.action.ShopOriginInfo
import app.feed.itemLogoHeroViewAll.FeedPlaceholder
import app.incentives.XOffPathFactory
import app.input2.LocaleProvider
import app.loans.details.LoanDetailsPathFactory
import app.merchant.MerchantActionFetcher
import app.merchant.MerchantDetailsPathFactory
import app.valviro.di.ValviRoPathFactory
import app.network.status.requireNonNullWithMessage
import app.onboarding.state.PfResultHandler
import app.instore.FlowFactory
import app.cybefen.JaldelinOrigin
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import navigation4.NavigationHandler
import shopmetrics.ShopPages
import app.shopping.actions2.ShoppingActionLogger
import app.shopping.actions2.ShoppingScreenListener
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutParams
import app.shopping.checkout.ScreenFactory
import app.shopping.checkout.installmentInfoToCheckoutParams
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.virtualcard.VcnDisplayHeaderInfo
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardOrigin
import app.web.nav.WebPathProvider
import card.DeeplinkRedirectPathProvider
import card.MerchantDeeplinkData
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.response.merchantdetails.BrowserType
import com.eldarix.feed.api.network.response.merchantdetails.getBrowserType
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPath
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.response.DeclineFlowCopy
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.actions.implementation.ShopActionClickHandlerException
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.ActionInAppBrowserData
import com.eldarix.shopping.network.api.anywhere.ActionMerchantDetailsData
import com.eldarix.shopping.network.api.anywhere.ActionVcnAndBrowserData
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import vcn.VcnHandlerPage
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import lookup.LookupSets
import lookup.TextMatchUtils
import navigation3.NavigationMode

/**
 * Routes the shopping actions from the back-end to browser, checkout, jaldelin and detail paths
 */
class InAppBrowserPresenter(
  private val trackingGateway: CombinedAnalyticsTracker,
  val page: ShoppingScreenListener,
  val checkoutCoordinatorFactory: ScreenFactory,
  private val merchantBlockedListManager: LookupSets,
  private val wildcardMerchantAri: String,
  private val clock: Clock,
  private val webPathProvider: WebPathProvider,
  private val externalBrowserLauncher: UrlPredicate,
  private val origin: PageName,
  val productArea: ProductArea?,
  val browserPathProvider: BrowserPathFactory,
  private val gardaRoPathProvider: XOffPathFactory,
  private val stringGetter: StringResolver,
  val merchantDetailsPathProvider: MerchantDetailsPathFactory,
  val homePathProvider: HomePathProvider,
  val checkoutExitPathProvider: ActionFactory,
  private val vcnPathProvider: VcnDisplayPathFactory,
  private val valviRoPathProvider: ValviRoPathFactory,
  private val itemLogoHeroViewAllPathProvider: FeedPlaceholder,
  private val editorialDetailsPathProvider: EditorialDetailsPathFactory,
  val resolver: LocaleProvider,
  private val coreJaldelinCoordinatorFactory: FlowFactory,
  private val pfResultHandler: PfResultHandler,
  private val merchantDetailPageUseCase: MerchantActionFetcher,
  private val recentlyVisitHandler: NavigationHandler,
  private val loanDetailsPathProvider: LoanDetailsPathFactory,
  private val deeplinkRedirectPathProvider: DeeplinkRedirectPathProvider,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
) : ShoppingActionLogger {
  // disposables
  private var jaldelinDisposable: Disposable = Disposable.empty()
  /**
   * Holds the running checkout; startCheckout disposes it before subscribing again, so starting a
   * second checkout cancels the first.
   */
  private var checkoutDisposable: Disposable = Disposable.empty()
  /**
   * Holds the pending merchant-details fetch; a new ActionMerchantDetails cancels the earlier
   * fetch, so a stale result cannot route the user.
   */
  private var merchantDetailsDisposable: Disposable = Disposable.empty()
  /**
   * Holds the visit-recording stream that every logAction call starts before routing.
   */
  private var actionDisposable: Disposable = Disposable.empty()

  /**
   * Only ITEM_LOGO_HERO's layoutName is compared against an action's layout; a match opens the
   * view-all path instead of editorial details.
   */
  enum class LayoutType(val layoutName: String) {
    ITEM_LOGO_HERO("item_logo_hero_row"),
    Unknown("unknown_layout")
  }

  // region ShoppingActionLogger functions
  override fun logAction(
    action: Action,
    caller: String,
    installmentInfo: InstallmentInfo,
    marketplaceConfig: ShopOriginInfo,
    metadata: MarketplaceEntityMetadata?,
    offerAri: String?,
    jaldelinCopy: DeclineFlowCopy?,
    eventId: String?,
    isMdpBottomSheet: Boolean,
    useAffirmCheckout: Boolean
  ) {
    // Disposing first keeps one recording in flight. The empty onError means a recording failure
    // never reaches the UI, and the routing below runs at once without waiting for this stream.
    actionDisposable.dispose()
    actionDisposable = recentlyVisitHandler.navigateAction(action, marketplaceConfig).subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(onError = {})

    // Both flags read the same status field, so at most one is true; a NO_CREDIT user has both
    // false.
    val hasCredit = installmentInfo.financialCreditStatus == FinancialCreditStatus.HAS_CREDIT
    val hasVCN = installmentInfo.financialCreditStatus == FinancialCreditStatus.HAS_VIRTUAL_CARD
    when (action) {
      is Action.ActionMerchantDetails -> {
        // Loading is turned on here. Nothing in this branch turns it off; the result and error
        // handlers below receive the context needed to finish the flow.
        page.setLoadingVisible(true)
        merchantDetailsDisposable.dispose()
        // ActionResultHandler gets every logAction argument plus this presenter, so the fetched
        // result can be routed with the same caller, credit info and flags as the original tap.
        merchantDetailsDisposable = merchantDetailPageUseCase.fetchAction(action.data.merchantAri, metadata)
          .subscribeOn(ioScheduler).observeOn(uiScheduler)
          .subscribeBy(
            onError = MerchantInfoErrorHandler(),
            onSuccess = ActionResultHandler(
              caller = caller,
              installmentInfo = installmentInfo,
              marketplaceConfig = marketplaceConfig,
              metadata = metadata,
              offerAri = offerAri,
              jaldelinCopy = jaldelinCopy,
              eventId = eventId,
              isMdpBottomSheet = isMdpBottomSheet,
              useAffirmCheckout = useAffirmCheckout,
              action = action,
              inAppBrowserPresenter = this
            )
          )
      }

      is Action.ActionUnknown -> {
        // An unrecognised action falls back to matching the caller string, the same path taken by
        // an UNKNOWN browser type.
        handleMerchantNameQuery(installmentInfo, caller)
      }

      is Action.ActionVcnInStore -> {
        // The merchant is built only from the action data and no in-store merchant is passed. For
        // a user with neither credit nor VCN this therefore ends in routeByCreditStatus rather
        // than checkout.
        val merchantName = action.data.merchantName
        val publicKey = action.data.publicApiKey
        val ari = action.data.merchantAri
        routeInStoreMerchant(
          hasCredit = hasCredit,
          hasVCN = hasVCN,
          installmentInfo = installmentInfo,
          merchant = Merchant(ari, name = merchantName, publicApiKey = publicKey),
          marketplaceConfig = marketplaceConfig,
          jaldelinCopy = jaldelinCopy,
          inStoreMerchant = null
        )
      }

      is Action.ActionInStorePos -> {
        val hasVCN = installmentInfo.financialCreditStatus == FinancialCreditStatus.HAS_VIRTUAL_CARD
        val walmartAffirmCard = action.data.walmartAffirmCard
        // True only when the action carries the alternate card and the caller's checkout flag is
        // set; if either is missing, the standard in-store rules apply.
        val isWalmartFlow = walmartAffirmCard != null && useAffirmCheckout
        val merchantName = action.data.merchantName
        val publicKey = action.data.publicApiKey
        val landingUrl = action.data.merchantLandingUrl
        // Same condition as the flag above. Example: alternate card present but flag false means
        // checkout uses action.data.merchantAri, not the card's ari.
        val ariForCheckout = if (walmartAffirmCard != null && useAffirmCheckout) {
          walmartAffirmCard.merchantAri
        } else {
          action.data.merchantAri
        }
        // The merchant keeps the in-store merchant as well; startCheckout later overrides ari,
        // name, key and loan limits from it when one is passed.
        val merchant = Merchant(
          ari = ariForCheckout,
          name = merchantName,
          landingPageUrl = landingUrl,
          publicApiKey = publicKey,
          inStoreMerchant = action.data.inStoreMerchant
        )
        // VCN holders go to their card
        // without an InStoreMerchant outside the Walmart flow the merchant website opens
        // otherwise jaldelin or checkout starts
        val inStoreMerchant = action.data.inStoreMerchant
        // A virtual card wins over every other case, including the alternate-card flow and
        // jaldelin.
        if (hasVCN) {
          handleVcnInStore(installmentInfo, merchant, marketplaceConfig, jaldelinCopy, inStoreMerchant)
        } else if (!isWalmartFlow && inStoreMerchant == null) {
          // Outside that flow and with no in-store merchant, the landing URL opens as a plain web
          // page and no checkout or jaldelin starts.
          page.showItem(
            webPathProvider.newPath(action.data.merchantLandingUrl, false, name = action.data.merchantName),
            NavigationMode.APPEND
          )
          // A moduleId that is null or not an integer string gives a null id before withFallback
          // combines it with the caller's metadata.
          trackingGateway.trackImpression(
            "InAppBrowser",
            ShopPages.inStoreWebsite,
            action.data.merchantAri,
            MarketplaceEntityMetadata(
              moduleId = marketplaceConfig.moduleId?.toIntOrNull()
            ).withFallback(metadata)
          )
        } else {
          // Jaldelin needs both an in-store merchant and isJaldelinEnabled; otherwise the in-store
          // merchant is routed like any other.
          if (inStoreMerchant != null && inStoreMerchant.isJaldelinEnabled) {
            // The coordinator receives the triggering action as a one-element list.
            val list = listOf(action)
            // jaldelin only starts for users with credit
            if (installmentInfo.financialCreditStatus != FinancialCreditStatus.HAS_CREDIT) {
              // Passing true means NEEDS_CREDIT_REFRESH shows progress and NO_CREDIT enables
              // submit, instead of hiding and disabling them as logInstallment does.
              routeByCreditStatus(installmentInfo, true)
            } else {
              // start jaldelin for the in-store merchant
              val resultHandler =
                MerchantDetailsExitHandler(this, merchant, marketplaceConfig, installmentInfo, isMdpBottomSheet, inStoreMerchant)
              // Each jaldelin run gets its own coordinator bound to a handler carrying this
              // merchant and in-store merchant.
              val coreJaldelinCoordinator = coreJaldelinCoordinatorFactory.create(resultHandler)
              // merchant.ari is required here; a null ari fails before jaldelin starts.
              val params = JaldelinOrigin.CoreJaldelinPfMerchantDetailsOrigin(
                creditInfo = installmentInfo,
                merchantAri = requireNonNullWithMessage(merchant.ari, "Merchant ari required"),
                flowCopy = jaldelinCopy,
                shopOrigin = marketplaceConfig
              )
              // Only one jaldelin subscription is kept; starting another cancels the one in
              // progress.
              jaldelinDisposable.dispose()
              // LoadingStateConsumer and StopVirtualCardLoadingAction bracket the run, so loading
              // starts on subscribe and stops on success, error or disposal. A result goes to
              // pfResultHandler; any failure shows the generic error.
              jaldelinDisposable = coreJaldelinCoordinator.start(params, inStoreMerchant, list)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(
                  LoadingStateConsumer(this)
                )
                .doFinally(
                  StopVirtualCardLoadingAction(this)
                )
                .subscribeBy(onSuccess = { pfResultHandler.handle(it) }, onError = { page.showError() })
            }
          } else {
            // Reached with hasVCN false, so routeInStoreMerchant never reaches its VCN branch from
            // here. Example: no credit and no in-store merchant (alternate-card flow) leads to
            // routeByCreditStatus; any other combination starts checkout.
            routeInStoreMerchant(
              hasCredit = installmentInfo.financialCreditStatus == FinancialCreditStatus.HAS_CREDIT,
              hasVCN = hasVCN,
              installmentInfo = installmentInfo,
              merchant = merchant,
              marketplaceConfig = marketplaceConfig,
              jaldelinCopy = jaldelinCopy,
              inStoreMerchant = inStoreMerchant
            )
          }
        }
      }

      is Action.ActionMdpInAppBrowser -> {
        // The bottom-sheet variant forces the checkout flag to true, ignoring the value passed to
        // logAction.
        handleInAppBrowserData(action.data, offerAri, installmentInfo, eventId, metadata, marketplaceConfig, caller, true, true)
      }

      is Action.ActionInAppBrowser -> {
        // The regular variant passes isMdpBottomSheet false and keeps the caller's checkout flag.
        handleInAppBrowserData(
          action.data,
          offerAri,
          installmentInfo,
          eventId,
          metadata,
          marketplaceConfig,
          caller,
          false,
          useAffirmCheckout
        )
      }

      is Action.ActionMerchantDeepLink -> {
        val deeplinkURL = action.data.deepLinkURL
        val merchantName = action.data.merchantName
        val merchantIconUrl = action.data.iconUrl
        val merchantId = action.data.merchantAri

        // The redirect page needs both a logo and a name. Example: a name with a null icon URL
        // yields null here, and the link goes to the external launcher instead.
        val merchantDeeplinkData = if (merchantIconUrl != null && merchantName != null) {
          MerchantDeeplinkData(
            deeplinkUrl = deeplinkURL,
            merchantLogoUrl = merchantIconUrl,
            merchantName = merchantName,
            merchantAri = merchantId
          )
        } else {
          null
        }

        // The result of matches is ignored; this call is the only action taken when the redirect
        // data is incomplete.
        merchantDeeplinkData?.let {
          page.showItem(
            deeplinkRedirectPathProvider.createRedirectPath(it),
            NavigationMode.APPEND
          )
        } ?: externalBrowserLauncher.matches(action.data.deepLinkURL)
      }

      is Action.ActionMdpVcnAndBrowser -> {
        handleVcnAndBrowserData(action.data, installmentInfo, metadata, marketplaceConfig, true, useAffirmCheckout)
      }

      is Action.ActionVcnAndBrowser -> {
        handleVcnAndBrowserData(action.data, installmentInfo, metadata, marketplaceConfig, false, useAffirmCheckout)
      }

      is Action.ActionValviRo -> {
        // Case-insensitive, so "Deals" also counts. Only in that module are offerType and
        // screenType set; elsewhere both stay null.
        val isDeals = marketplaceConfig.moduleName.equals("deals", ignoreCase = true)
        // Empty query params are sent as null rather than as an empty value.
        val query = action.data.queryParams.takeIf { it.isNotEmpty() }
        val offerType = "zero_percent_apr_pay_in_four".takeIf { isDeals }
        val screenType = "banner".takeIf { isDeals }

        page.showItem(
          valviRoPathProvider.createValviRoPath(installmentInfo, null, offerType, query, marketplaceConfig, screenType),
          NavigationMode.APPEND
        )
      }

      is Action.ActionJaldelin -> {
        // With showPrompt true, titleText and bodyText must both be non-null or !! throws
        // NullPointerException. With showPrompt false only the generic error appears.
        if (action.data.showPrompt) {
          page.showMessage(action.data.titleText!!, action.data.bodyText!!)
        } else {
          page.showError()
        }
      }

      is Action.ActionModuleDetails -> {
        // Only an exact, case-sensitive "item_logo_hero_row" opens the view-all path; null or any
        // other layout opens editorial details for the module id.
        if (action.data.layout != null && action.data.layout == LayoutType.ITEM_LOGO_HERO.layoutName) {
          page.showItem(
            ItemLogoHeroViewAllPath(action.data.moduleId, marketplaceConfig, installmentInfo),
            NavigationMode.APPEND
          )
        } else {
          page.showItem(
            editorialDetailsPathProvider.create(
              action.data.moduleId,
              installmentInfo,
              marketplaceConfig,
              null,
              EditorialDetailsOrigin.SHOP
            ),
            NavigationMode.APPEND
          )
        }
      }

      is Action.ActionGardaRoDetail -> {
        // The generic promo detail page, tracked as a shop-section entry with no merchant.
        page.showItem(
          gardaRoPathProvider.detailPathFor(
            PromoDetailTrackingInfo(
              entryPath = PromoDetailEntryPath.SHOP_SECTION,
              merchantAri = null
            )
          ),
          NavigationMode.APPEND
        )
      }

      is Action.ActionXOffActivateCampaign -> {
        // Reading campaignId into a local lets the else branch use it as non-null.
        val campaignId = action.data.campaignId
        // Without a campaign id the generic promo detail page opens, as for ActionGardaRoDetail.
        if (campaignId == null) {
          page.showItem(
            gardaRoPathProvider.detailPathFor(
              PromoDetailTrackingInfo(
                entryPath = PromoDetailEntryPath.SHOP_SECTION,
                merchantAri = null
              )
            ),
            NavigationMode.APPEND
          )
        } else {
          // isWeeklyObneVik of false or null both take the else branch.
          when (action.data.isWeeklyObneVik) {
            // The weekly campaign opens the editorial promo path, tracked as a super-app entry
            // with the campaign id.
            true -> page.showItem(
              gardaRoPathProvider.editorialDetailsPath(
                installmentInfo,
                marketplaceConfig,
                true,
                action.data.campaignId,
                PromoDetailTrackingInfo(
                  entryPath = PromoDetailEntryPath.SUPER_APP,
                  merchantAri = null
                )
              ),
              NavigationMode.APPEND
            )
            else -> {
              // A merchant ari is wrapped in an ActionMerchantDetails so the promo page can offer
              // it. A null ari makes both this action and the tracked ari null.
              val merchantAction = action.data.merchantAri?.let {
                Action.ActionMerchantDetails(
                  data = ActionMerchantDetailsData(it)
                )
              }
              // The tracked merchant ari comes from the wrapped action, so it always equals
              // action.data.merchantAri.
              page.showItem(
                gardaRoPathProvider.detailPathWithActions(
                  PromoDetailTrackingInfo(
                    entryPath = PromoDetailEntryPath.SUPER_APP,
                    merchantAri = merchantAction?.data?.merchantAri
                  ),
                  campaignId,
                  null,
                  merchantAction
                ),
                NavigationMode.APPEND
              )
            }
          }
        }
      }

      is Action.ActionExternalZalnoVia -> {
        // No merchant ari is taken from the action; the wildcard ari injected into the presenter
        // and a fixed display name stand for the merchant.
        val merchant = Merchant(
          ari = wildcardMerchantAri,
          isWildcard = true,
          name = "Affirm Virtual Card"
        )

        // The jaldelin copy is null when the credit info has no guarantee decision response. No
        // eventId is sent, and both boolean flags are false.
        page.showItem(
          browserPathProvider.createBrowserPath(metadata, VirtualCardBrowserInfo.ExternalZalnoViaInfo(
              merchant,
              offerAri,
              action.data.browserLandingUrl,
              wildcardMerchantAri,
              origin,
              installmentInfo,
              productArea,
              null,
              installmentInfo.guaranteeDecisionResponse?.jaldelinResultCopy
            ), null, marketplaceConfig, false, false, useAffirmCheckout),
          NavigationMode.APPEND
        )
      }

      is Action.ActionLaunchExternalDefaultBrowser -> {
        // The URL is handed over as is, and the returned value is not used.
        externalBrowserLauncher.matches(action.data.url)
      }

      is Action.ActionEditorialDetailPage -> {
        page.showItem(
          editorialDetailsPathProvider.create(
            action.data.editorialId,
            installmentInfo,
            marketplaceConfig,
            null,
            EditorialDetailsOrigin.SHOP
          ),
          NavigationMode.APPEND
        )
      }
      is Action.ActionShopPage -> {
        // Shows the first path of the HOME tab and then the first path of the BUY tab. first()
        // throws if either build returns an empty list.
        page.showItems(
          listOf(
            homePathProvider.build(NavTab.HOME).first(),
            homePathProvider.build(NavTab.BUY).first()
          )
        )
      }
      is Action.ActionIncentivesEditorialGridPage -> {
        // Unlike the weekly campaign path, this passes false and no tracking info.
        page.showItem(
          gardaRoPathProvider.editorialDetailsPath(
            installmentInfo,
            marketplaceConfig,
            false,
            action.data.campaignId,
            null
          ),
          NavigationMode.APPEND
        )
      }

      is Action.ActionRewardsHubDetailPage -> {
        // Opens the rewards detail page for the action's promoId.
        page.showItem(RewardsHubDetailPath(action.data.promoId), NavigationMode.APPEND)
      }

      is Action.ActionBottomSheet -> Unit
    }
  }

  /**
   * Starts checkout for the injected wildcard ari, with the caller string as the merchant name,
   * the Default listener and no in-store merchant. handleMerchantNameQuery uses it as its final
   * fallback.
   */
  override fun logEvent(caller: String, checkoutPfLoanData: CheckoutParams) {
    val merchantAri = Merchant(ari = wildcardMerchantAri, isWildcard = true, name = caller)
    startCheckout(ActionListener.Default, merchantAri, inStoreMerchant = null, checkoutPfLoanData = checkoutPfLoanData)
  }

  /**
   * Passes false, so NEEDS_CREDIT_REFRESH hides progress and NO_CREDIT disables submit.
   */
  override fun logInstallment(installmentInfo: InstallmentInfo) {
    routeByCreditStatus(installmentInfo, false)
  }
  // endregion

  // region private helper functions
  private fun routeByCreditStatus(installmentInfo: InstallmentInfo, isProgressVisible: Boolean) {
    // isProgressVisible is forwarded unchanged to either setProgressVisible or setSubmitEnabled,
    // depending on the status.
    when (installmentInfo.financialCreditStatus) {
      FinancialCreditStatus.HAS_VIRTUAL_CARD -> {
        // A single-use VCN is checked before the card info. The cast throws ClassCastException if
        // the page does not implement VcnHandlerPage.
        if (installmentInfo.vcn != null) {
          (page as VcnHandlerPage).onLinkRemoved(installmentInfo.vcn!!.merchant.name)
        } else if (installmentInfo.affirmCardInfo?.cardInfo != null) {
          // A null merchant is passed, so handleActiveCardTap compares against no merchant.
          handleActiveCardTap(installmentInfo, null)
        } else {
          // Having a virtual card with neither a VCN nor card info is treated as an error, and the
          // caller gets this exception.
          throw ShopActionClickHandlerException("Must have either single use vcn or debit plus card")
        }
      }

      // Nothing happens here; callers that reach this method with credit handle the credit case
      // themselves.
      FinancialCreditStatus.HAS_CREDIT -> Unit
      FinancialCreditStatus.NEEDS_CREDIT_REFRESH -> page.setProgressVisible(
        isProgressVisible
      )
      FinancialCreditStatus.NO_CREDIT -> page.setSubmitEnabled(
        isProgressVisible
      )
      FinancialCreditStatus.IS_DECLINED -> {
        // A declined status must carry a decision response; without one, requireNonNullWithMessage
        // fails with this message.
        val guaranteeDecisionResponse =
          requireNonNullWithMessage(
            installmentInfo.guaranteeDecisionResponse, "Missing guaranteeDecisionResponse in InstallmentInfo"
          )
        // The clock is passed so the decline info can be worked out against the current time.
        page.showDeclineInformation(guaranteeDecisionResponse.getDeclineInfo(clock))
      }

      FinancialCreditStatus.IS_OVERDUE -> page.hideContent()
      FinancialCreditStatus.NEEDS_MORE_INFO -> page.showContent()
    }
  }

  /**
   * With merchant.landingPageLink set, this logs success and opens the virtual-card checkout
   * browser. Without it, this logs the error event and falls back to a checkout started directly
   * from the credit info.
   */
  private fun openBrowser(
    installmentInfo: InstallmentInfo,
    merchant: Merchant,
    offerAri: String?,
    jaldelinCopy: String?,
    eventId: String?,
    metadata: MarketplaceEntityMetadata?,
    marketplaceConfig: ShopOriginInfo,
    isMdpBottomSheet: Boolean,
    useAffirmCheckout: Boolean,
    inStoreAction: Action?,
    forceNewWebViewInstance: Boolean,
    offerCount: Int?
  ) {
    merchant.landingPageLink?.let {
      trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_USE_IAB_SUCCESS)
      // The two positional false values go into VirtualCardCheckoutBrowserInfo after the jaldelin
      // copy; the caller's eventId and flags go to createBrowserPath.
      val path = browserPathProvider.createBrowserPath(metadata, VirtualCardCheckoutBrowserInfo(merchant, offerAri, origin, installmentInfo, productArea, jaldelinCopy, false, false, inStoreAction, offerCount), eventId, marketplaceConfig, forceNewWebViewInstance, isMdpBottomSheet, useAffirmCheckout)
      page.showItem(path, NavigationMode.APPEND)
    } ?: run {
      trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_USE_IAB_ERROR)
      // In the fallback the Default listener is used, so the offer, event and metadata context is
      // not carried into checkout.
      startCheckout(
        ActionListener.Default,
        merchant,
        inStoreMerchant = null,
        checkoutPfLoanData = installmentInfoToCheckoutParams(installmentInfo, resolver.locale)
      )
    }
  }

  /**
   * The first matching case wins. Example: no credit, no VCN, with an in-store merchant leads to
   * checkout, because only a null in-store merchant sends a non-credit user to
   * routeByCreditStatus. Any VCN holder goes to handleVcnInStore.
   */
  private fun routeInStoreMerchant(
    hasCredit: Boolean,
    hasVCN: Boolean,
    installmentInfo: InstallmentInfo,
    merchant: Merchant,
    marketplaceConfig: ShopOriginInfo,
    jaldelinCopy: DeclineFlowCopy?,
    inStoreMerchant: InStoreMerchant?
  ) {
    when {
      (!hasCredit && !hasVCN && inStoreMerchant == null) -> routeByCreditStatus(installmentInfo, false)

      // Params carries the credit info, copy and shop origin so the exit handler can route the
      // result; the last argument is passed by position.
      !hasVCN -> startCheckout(
        ActionListener.Params(
          creditInfo = installmentInfo,
          flowCopy = jaldelinCopy,
          shopOrigin = marketplaceConfig
        ),
        merchant,
        inStoreMerchant = inStoreMerchant,
        installmentInfoToCheckoutParams(installmentInfo, resolver.locale)
      )

      else -> handleVcnInStore(installmentInfo, merchant, marketplaceConfig, jaldelinCopy, inStoreMerchant)
    }
  }

  private fun handleInAppBrowserData(
    iabData: ActionInAppBrowserData,
    offerAri: String?,
    installmentInfo: InstallmentInfo,
    eventId: String?,
    metadata: MarketplaceEntityMetadata?,
    marketplaceConfig: ShopOriginInfo,
    caller: String,
    isMdpBottomSheet: Boolean,
    useAffirmCheckout: Boolean
  ) {
    // The browser type string from the action picks the browser. Only VCN goes through openBrowser
    // and its checkout fallback.
    when (getBrowserType(iabData.browserType)) {
      BrowserType.VCN -> {
        // publicApiKey must be present for this type, or !! throws. The caller's offerAri is
        // preferred over the one in the data.
        val merchant = Merchant(
          ari = iabData.merchantAri,
          isWildcard = false,
          name = iabData.merchantName,
          landingPageUrl = iabData.merchantLandingUrl,
          publicApiKey = iabData.publicApiKey!!
        )
        openBrowser(
          installmentInfo = installmentInfo,
          merchant = merchant,
          offerAri = offerAri ?: iabData.offerAri,
          jaldelinCopy = iabData.jaldelinCopy,
          eventId = eventId,
          metadata = metadata,
          marketplaceConfig = marketplaceConfig,
          isMdpBottomSheet = isMdpBottomSheet,
          useAffirmCheckout = useAffirmCheckout,
          inStoreAction = iabData.inStoreAction,
          forceNewWebViewInstance = iabData.forceNewWebViewInstance,
          offerCount = iabData.offerCount
        )
      }

      BrowserType.POS -> {
        // POS uses the eventId from the data, not the one passed in, and has no landing-link
        // fallback.
        val browserInfo = CheckoutBrowserInfo(
          merchantLandingUrl = iabData.merchantLandingUrl,
          merchantAri = iabData.merchantAri,
          browserOrigin = origin,
          merchantName = iabData.merchantName,
          referralProductArea = productArea,
          jaldelinCopy = iabData.jaldelinCopy,
          usesAffirmCheckout = useAffirmCheckout,
          inStoreAction = iabData.inStoreAction,
          offerCount = iabData.offerCount
        )
        trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_USE_IAB_SUCCESS)
        page.showItem(
          browserPathProvider.createBrowserPath(metadata, browserInfo, iabData.eventId, marketplaceConfig, iabData.forceNewWebViewInstance, isMdpBottomSheet, useAffirmCheckout),
          NavigationMode.APPEND
        )
      }

      BrowserType.POS_HOSTED -> {
        // The hosted variant carries no merchant name or jaldelin copy and sends a null eventId.
        val browserInfo = HostedCheckoutBrowserInfo(
          merchantLandingUrl = iabData.merchantLandingUrl,
          merchantAri = iabData.merchantAri,
          browserOrigin = origin,
          referralProductArea = productArea,
          usesAffirmCheckout = useAffirmCheckout,
          inStoreAction = iabData.inStoreAction,
          offerCount = iabData.offerCount
        )
        trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_USE_IAB_SUCCESS)
        page.showItem(
          browserPathProvider.createBrowserPath(metadata, browserInfo, null, marketplaceConfig, iabData.forceNewWebViewInstance, isMdpBottomSheet, useAffirmCheckout),
          NavigationMode.APPEND
        )
      }

      BrowserType.EXTERNAL_SEARCH -> {
        // The error event is logged before the throw, so it is recorded even though the caller
        // gets the exception.
        trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_USE_IAB_ERROR)
        throw RuntimeException(
          "External Search Browser Type should only be used with ActionExternalZalnoVia"
        )
      }

      BrowserType.UNKNOWN -> {
        trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_USE_IAB_ERROR)
        // Falls back to matching the caller string, after logging the error event.
        handleMerchantNameQuery(installmentInfo, caller)
      }
    }
  }

  private fun handleVcnAndBrowserData(
    iabVcnData: ActionVcnAndBrowserData,
    installmentInfo: InstallmentInfo,
    metadata: MarketplaceEntityMetadata?,
    marketplaceConfig: ShopOriginInfo,
    isMdpBottomSheet: Boolean,
    useAffirmCheckout: Boolean
  ) {
    // Same merchant construction as the VCN browser type; publicApiKey must be non-null or !!
    // throws.
    val merchant = Merchant(
      ari = iabVcnData.merchantAri,
      isWildcard = false,
      name = iabVcnData.merchantName,
      landingPageUrl = iabVcnData.merchantLandingUrl,
      publicApiKey = iabVcnData.publicApiKey!!
    )
    // Unlike the in-app browser data, offerAri comes only from the data and eventId is always
    // null.
    openBrowser(
      installmentInfo = installmentInfo,
      merchant = merchant,
      offerAri = iabVcnData.offerAri,
      jaldelinCopy = iabVcnData.jaldelinCopy,
      eventId = null,
      metadata = metadata,
      marketplaceConfig = marketplaceConfig,
      isMdpBottomSheet = isMdpBottomSheet,
      useAffirmCheckout = useAffirmCheckout,
      inStoreAction = iabVcnData.inStoreAction,
      forceNewWebViewInstance = iabVcnData.forceNewWebViewInstance,
      offerCount = iabVcnData.offerCount
    )
  }

  /**
   * Public, and called for unknown actions and unknown browser types. With credit, the caller
   * string is checked in order: a whole-word hit in primary or a substring hit in secondary leads
   * to onPathEvent; otherwise a hit in tertiary or quaternary leads to onPathChanged; otherwise a
   * wildcard checkout starts. Without credit, it routes by status with progress shown.
   */
  fun handleMerchantNameQuery(installmentInfo: InstallmentInfo, caller: String) {
    if (installmentInfo.financialCreditStatus == FinancialCreditStatus.HAS_CREDIT) {
      when {
        TextMatchUtils.containsWord(merchantBlockedListManager.primary, caller) ||
          TextMatchUtils.containsSubstring(merchantBlockedListManager.secondary, caller) ->
          page.onPathEvent(caller, null, null)
        TextMatchUtils.containsWord(merchantBlockedListManager.tertiary, caller) ||
          TextMatchUtils.containsSubstring(merchantBlockedListManager.quaternary, caller) ->
          page.onPathChanged(null, null)
        else -> logEvent(caller, installmentInfoToCheckoutParams(installmentInfo, resolver.locale))
      }
    } else {
      routeByCreditStatus(installmentInfo, true)
    }
  }

  private fun startCheckout(
    actionListener: ActionListener,
    merchant: Merchant,
    inStoreMerchant: InStoreMerchant?,
    checkoutPfLoanData: CheckoutParams
  ) {
    // must have a merchantAri to do checkout
    val merchantAri =
      requireNonNullWithMessage(merchant.ari, "Merchant ari required")

    // With an in-store merchant, its ari, name, key and loan limits override the merchant's.
    // Example: merchant ari A with in-store ari B means checkout uses B, while the exit handler
    // below keeps A.
    val merchantData = if (inStoreMerchant != null) {
      merchant.copy(
        ari = inStoreMerchant.merchantAri,
        name = inStoreMerchant.merchantName,
        publicApiKey = inStoreMerchant.publicApiKey,
        minLoanAmount = inStoreMerchant.minLoanAmount,
        maxLoanAmount = inStoreMerchant.maxLoanAmount
      )
    } else {
      null
    }

    // The exit handler gets the listener, this presenter and the original merchant ari.
    val exitHandler = CheckoutExitHandler(
      actionListener, this, merchantAri
    )
    // Each checkout gets a new coordinator bound to its own exit handler.
    val checkoutCoordinator =
      checkoutCoordinatorFactory.createScreen(exitHandler)
    // Disposing first cancels any checkout still running before a new one is subscribed.
    checkoutDisposable.dispose()
    checkoutDisposable = checkoutCoordinator.createCheckout(
      merchant = merchantData ?: merchant,
      loanTypeData = checkoutPfLoanData,
      subpath = null,
      replaceCurrent = false,
      checkoutPfOrigin = actionListener,
      merchantAri = null,
      eventId = null,
      cardType = null,
    )
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        // Retry visibility is on while the checkout stream is subscribed; doFinally turns it off
        // on success, error or disposal.
        page.setRetryVisible(true)
      }
      .doFinally {
        page.setRetryVisible(false)
      }
      .subscribeBy(onSuccess = { pfResultHandler.handle(it) }, onError = { page.showError() })
  }

  /**
   * The interaction is always tracked. Without pre-auth info nothing else happens. Otherwise the
   * pre-authorised merchant is compared with the given one by ari.
   */
  private fun handleActiveCardTap(installmentInfo: InstallmentInfo, merchant: Merchant?) {
    // Track
    trackingGateway.trackInteraction("dplus_active_card_tapped", AnalyticsPages.searchPage)
    val preAuthLoanModel = installmentInfo.affirmCardInfo?.preAuthInfo
    if (preAuthLoanModel != null) {
      val activeMerchant = preAuthLoanModel.merchant

      // The second test covers the first. Example: ari X against active ari Y calls onLinkUpdated.
      // A null merchant against an active merchant with a null ari compares equal and opens loan
      // details.
      if ((merchant == null && activeMerchant != null) || merchant?.ari != activeMerchant?.ari) {
        (page as VcnHandlerPage).onLinkUpdated(
          activeMerchant?.name,
          merchant?.name
        )
      } else {
        // open loan details page
        val origin = VirtualCardOrigin.VirtualCardDisplaySpendingOrigin
        // The loan details page opens with the spending origin when the tapped merchant matches
        // the pre-authorised one.
        page.showItem(
          loanDetailsPathProvider.createLoanDetailsPath(installmentInfo, origin, null),
          NavigationMode.APPEND
        )
      }
    }
  }

  private fun handleVcnInStore(
    installmentInfo: InstallmentInfo,
    merchant: Merchant,
    marketplaceConfig: ShopOriginInfo,
    jaldelinCopy: DeclineFlowCopy?,
    inStoreMerchant: InStoreMerchant?
  ) {
    // A single-use VCN is checked first. Pre-auth card info is used only when there is no VCN;
    // with neither, nothing happens.
    if (installmentInfo.vcn != null) {
      val cardMerchantId = installmentInfo.vcn?.merchant?.ari
      // The card is shown if its merchant matches either the merchant or the in-store merchant.
      // Example: card ari A, merchant ari B, in-store ari A shows the card; card ari C with
      // neither match calls onLinkRemoved.
      if (cardMerchantId != merchant.ari && cardMerchantId != inStoreMerchant?.merchantAri) {
        val removedMerchantName = installmentInfo.vcn?.merchant?.name
        (page as VcnHandlerPage).onLinkRemoved(removedMerchantName)
      } else {
        // The e-commerce ari passed to the display origin is the merchant's, even when the match
        // came from the in-store merchant.
        val mid = merchant.ari
        installmentInfo.vcn?.let {
          // The header titles are resolved from string resources through stringGetter.
          val header = VcnDisplayHeaderInfo(
            mainTitle = stringGetter.get(VirtualCardStrings.virtual_card_detials_in_store_title),
            subTitle = stringGetter.get(VirtualCardStrings.virtual_card_detials_in_store_sub_title)
          )
          page.showItem(
            vcnPathProvider.createDisplayPath(
              it,
              VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin(
                creditInfo = installmentInfo,
                flowCopy = jaldelinCopy,
                shopOrigin = marketplaceConfig,
                eCommerceMerchantAri = mid,
                inStoreMerchant = inStoreMerchant
              ),
              installmentInfo,
              header,
              false,
              resolver.locale
            ),
            NavigationMode.APPEND
          )
        }
      }
    } else if (installmentInfo.affirmCardInfo?.preAuthInfo != null) {
      handleActiveCardTap(installmentInfo, merchant)
    }
  }
  // endregion

  interface Factory {
    /**
     * Takes the page, origin and product area for each new presenter; the other constructor
     * arguments are not parameters of create.
     */
    fun create(page: ShoppingScreenListener, origin: PageName, productArea: ProductArea?): InAppBrowserPresenter
  }
}
