/*
 * Drives the shop tab's feed by loading credit info and the section feed in parallel on the IO
 * scheduler and zipping them. On the UI scheduler it turns a success into HomeState values in a
 * Compose state, which the UI reads through uiStateSnapshot, and then keeps following section
 * updates from shopSectionsToUIUseCase. Error results are logged, shown through page and collected
 * in pendingResponses, so that trackLoadResult can report one performance result when the stream
 * completes. The presenter also watches virtual card status, navigates to card or loan pages while
 * virtualCardPending is set, tracks impressions and section clicks, and shows or hides the
 * incentive reminder banner through filter. page must be set before load or any callback runs, and
 * every subscription made here goes into disposables.
 */
package com.eldarix.feed.shop

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import cards.CardsProvider
import com.eldarix.feed.api.network.collection.IAShopFeedCollection
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.response.TermDetails
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.shopping.network.response.ShopTabSectionResponse
import com.eldarix.virtualcard.network.api.models.VCN
import app.credit.CreditInfoRepository
import app.credit.RepaymentMapper
import app.performance.PerformanceTracker.TrackingStatus
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.exceptions.CompositeException
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import app.performance.HttpExceptionMapper
import card.CardUseType
import app.virtualcard.VcnState
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import app.analytics.StringListener
import analytics.registry.CalmeliaEventRegistry
import analytics.events5.AnalyticsEvent2
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.instruments.api.InstrumentsCache
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import app.loans.details.LoanDetailsPathFactory
import loans.paths.LoanPathFactory
import app.locationsearch.mapping.LocationSearchPathMapper
import app.valviro.di.ValviRoPathFactory
import navigation3.NavigationMode
import app.performance.PerformanceTracker
import app.performance.toHttpException
import personalization.PersonalizationQuizPathFactory
import app.rx.subjects.ValueRelay
import app.feed.merchant.SearchLabelProvider
import app.feed.merchant.UniversalSearchRouter
import shop.feed.ShopSectionsUI
import shop.feed.ShopTabSectionMapper
import app.analytics7.AnalyticsTracker
import app.shopping.actions2.ShoppingActionLogger
import app.shop.merchant.Section2
import app.shop.merchant.SearchSectionUI
import shopfeed.hasContent
import app.feed.shop.ShopSectionFilter
import app.feed.shop.IncentiveStatusHandler
import shopmetrics.ShopPages
import analytics.pages.SuccessRateDealsTab
import app.di.providers2.ShopSectionsFeed
import app.shop.state.HomeState
import app.shop.state.Reward
import analytics.CombinedAnalyticsTracker
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardOrigin
import app.virtualcard.VirtualCardRepository
import vcnconfig.VirtualCardConfiguration
import com.eldarix.network.response.ErrorResponse
import app.web.nav.WebPathProvider
import app.incentives.XOffPathFactory
import app.incentives.XOffRankedIncentivesApi
import activation.AnimationState

/**
 * Of the three GuaranteeDeclineCallbacks methods, only onCancel acts: it sends the page to
 * payments, while onContinue and onRetry do nothing.
 */
public class ShopFeedPresenter public constructor(
  internal val shopActionClickHandler: ShoppingActionLogger,
  val trackingGateway: CombinedAnalyticsTracker,
  val sectionsTrackingGateway: AnalyticsTracker,
  private val shopSectionsToUIUseCase: ShopSectionsFeed,
  private val getVirtualCardUsecase: VirtualCardRepository,
  val instrumentCollection: InstrumentsCache,
  private val uiScheduler: Scheduler,
  private val ioScheduler: Scheduler,
  internal val lendersUrl: String,
  internal val webPathProvider: WebPathProvider,
  internal val searchPathProvider: UniversalSearchRouter,
  internal val loansPathProvider: LoanPathFactory,
  private val vcnPathProvider: VcnDisplayPathFactory,
  internal val valviRoPathProvider: ValviRoPathFactory,
  internal val personalizationQuizPathProvider: PersonalizationQuizPathFactory,
  val performanceTracker: PerformanceTracker,
  private val searchHintTextProvider: SearchLabelProvider,
  private val cardsProvider: CardsProvider,
  val locale: Locale,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  private val iaShopFeedCollection: IAShopFeedCollection,
  private val loanDetailsPathProvider: LoanDetailsPathFactory,
  private val gardaRoReminderUseCase: XOffRankedIncentivesApi,
  internal val gardaRoPathProvider: XOffPathFactory,
  val gardaRoSourceHolder: ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>,
  val firebaseEventTracker: StringListener,
  internal val mapSearchPathProvider: LocationSearchPathMapper,
  private val virtualCardConfiguration: VirtualCardConfiguration,
) : GuaranteeDeclineCallbacks {
  // lateinit, so the success and error branches of load, onVcnState, addVirtualCardPage and
  // onCancel throw UninitializedPropertyAccessException if it was never set.
  public lateinit var page: ShopDynamicSectionsPage
  // Holds the raw, unfiltered modules of the latest successful feed and stays null until one
  // arrives; trackSectionClick indexes into it.
  var shopTabSections: List<ShopTabSection>? = null
    private set
  // Set on every successful load; addVirtualCardPage reads it, so a call before the first success
  // throws.
  internal lateinit var creditInfo: InstallmentInfo
  // One-shot flag: the next successful load opens the card page if a vcn is present, or otherwise
  // the loan details page if preAuthInfo is present, and then clears the flag.
  public var virtualCardPending = false
  // Never reset in this class, so the impression with module names is logged once per presenter
  // rather than once per refresh.
  internal var impressionLogged = false
  // Set to true when load starts and back to false in doFinally, whether the load succeeds or
  // fails.
  var loading: Boolean = false
    private set
  // Reset by each load, set by the NetworkError and ServerErrorResponse branches, and read by
  // doFinally and trackLoadResult.
  var failed: Boolean = false
    private set
  val disposables = CompositeDisposable()
  private val shopLocale = CalmeliaEventRegistry
  // Cleared at the start of each load and holds that load's error results; only the server errors
  // in it become exceptions in trackLoadResult.
  val pendingResponses = mutableListOf<ApiResult<*, *>>()
  // Holds the current VCN status subscription so that a later load can remove it from disposables
  // (CompositeDisposable.remove also disposes it) before subscribing again.
  private var vcnDisposable: Disposable? = null

  // Reminder banner state, which starts Hidden; each successful load and setFilter copy it into
  // the Loaded state, and checkIncentiveReminder queries only while it is Hidden.
  private var filter: AnimationState = AnimationState.Hidden
  var incentiveResponse: GardaRoIncentiveResponse? = null
  internal var gardaRoPending: Boolean = false

  private val uiState = mutableStateOf<HomeState>(HomeState.Loading)
  // The same MutableState object as uiState, not a copy, so readers see every assignment made
  // below.
  public val uiStateSnapshot = uiState

  // When refresh is true, it is passed to the feed collection and observeSections, and the shown
  // state is left in place instead of being reset to Loading.
  public fun load(refresh: Boolean) {
    loading = true
    failed = false
    // Cleared here so that trackLoadResult sees only errors from this load.
    pendingResponses.clear()

    // singleOrError fails if the repayment collection emits nothing or more than one item; the
    // mapped result is cast unchecked to a SingleSource of ApiResult.
    val rawCreditInfo = fetchFinancialCreditInfoUseCase
        .repayLoanCollection.getRx()
        .singleOrError()
        .flatMap { RepaymentMapper(fetchFinancialCreditInfoUseCase).apply(it) as SingleSource<ApiResult<*, *>> }

    val creditObservable = fetchFinancialCreditInfoUseCase
        .fetchCreditInfo(rawCreditInfo)
        .subscribeOn(ioScheduler)

    // The same singleOrError rule applies: an empty or multi-item feed emission makes zip fail and
    // the whole load end in onError.
    val sectionObservable = iaShopFeedCollection
        .getRx(refresh, null)
        .singleOrError()
        .subscribeOn(ioScheduler)

    // zip waits for both sources, and an error in either skips doOnSuccess and reaches onError.
    // ShopSectionFilter(this) must yield an ApiResult whose success body is a Pair of credit
    // response and tab response, as the casts below expect.
    disposables +=
        Singles.zip(creditObservable, sectionObservable)
            .map(ShopSectionFilter(this))
            .doFinally {
              // doFinally belongs to the zipped Single, so it runs when that Single ends or is
              // disposed, not when the later section stream ends. The impression logged here
              // carries no properties, unlike the one with modules below.
              performanceTracker.run { if (failed) beginTracking(AnalyticsEvent2.SHOP_TAB_LOAD_TIME) else endTracking(AnalyticsEvent2.SHOP_TAB_LOAD_TIME) }
              trackingGateway.logEvent(AnalyticsEvent2.IA_SHOP_PAGE_IMPRESSION)
              loading = false
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
              // Runs at subscription, before any result. Only a first load (refresh false) resets
              // the UI to Loading; a refresh keeps the current content visible.
              this.performanceTracker.finishSpan(AnalyticsEvent2.SHOP_TAB_LOAD_TIME, true)
              this.performanceTracker.recordCompletion(SuccessRateDealsTab.INSTANCE, true)

              if (!refresh) {
                uiState.value = (HomeState.Loading)
              }
            }
            .doOnSuccess { response ->
              when (response) {
                is ApiResult.SuccessResponse<*> ->
                  with(response.body as Pair<*, *>) {
                    trackingGateway.logEvent(AnalyticsEvent2.SHOP_FEED_ON_SHOP_SUCCEEDED)

                    // Any other credit response type throws ClassCastException, and because this
                    // runs inside doOnSuccess, the stream then goes to onError.
                    val credit = first as FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
                    creditInfo = credit.financialCreditInfo

                    if (virtualCardConfiguration.isEnabled()) {
                      // The VCN status is only watched when the feature is enabled and the account
                      // already has a virtual card. Each such load replaces the previous
                      // subscription in disposables.
                      if (creditInfo.financialCreditStatus == FinancialCreditStatus.HAS_VIRTUAL_CARD) {
                        vcnDisposable?.let { disposables.remove(it) }
                        // Each state from the composed card status stream goes to onVcnState on
                        // the UI scheduler.
                        vcnDisposable = getVirtualCardUsecase
                            .observeVcnError()
                            .compose(getVirtualCardUsecase.getCardStatus())
                            .observeOn(uiScheduler)
                            .subscribeOn(ioScheduler)
                            .subscribe(::onVcnState)
                            .also { disposables += it }
                      }
                    }

                    // addVirtualCardPage navigates only while virtualCardPending is set, and
                    // clears it when it does.
                    creditInfo.vcn?.let {
                      addVirtualCardPage(it)
                    }

                    creditInfo.run {
                      affirmCardInfo?.let {
                        // addVirtualCardPage runs first and clears the flag, so an account with
                        // both a vcn and preAuthInfo opens only the card page; loan details open
                        // only when there is no vcn.
                        if (it.preAuthInfo != null && virtualCardPending) {
                          virtualCardPending = false

                          val loanDetailsPath = loanDetailsPathProvider.createLoanDetailsPath(
                              creditInfo = creditInfo,
                              virtualCardDisplayOrigin = VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
                              loanEditAction = null,
                          )
                          page.navigateWithUpdate(
                              loanDetailsPath,
                              NavigationMode.APPEND)
                        }
                      }
                    }

                    // One Gift reward per gift card, keyed by merchant name; a null gift card list
                    // gives an empty list.
                    val rewards = ArrayList<Reward>()

                    creditInfo.giftCards?.let {
                      it.forEach { giftCard ->
                        rewards.add(Reward.Gift(giftCard.merchantName, giftCard))
                      }
                    }

                    // On a refresh of an already Loaded state, only the cards are replaced.
                    // Otherwise a Loaded state with no search section and no sections is created,
                    // and it is filled in further down.
                    uiState.value = (
                            (uiState.value as? HomeState.Loaded)?.copy(cards = rewards) ?:
                                    HomeState.Loaded(null, ShopSectionsUI(emptyList(), emptyList()), rewards)
                    )

                    creditInfo.guaranteeDecisionResponse.let { guaranteeDecision ->
                      val termDetails = guaranteeDecision?.termDetails
                      // With no term details, downpayment counts as false and termOptions is null,
                      // so the key below comes out null.
                      val downpayment = termDetails?.downpayment ?: false
                      val termOptions = termDetails?.termOptions
                      // Disclosure key matching the offered terms, sent with the card impression
                      val disclosureKey: String? = when {
                        // The branches are tested top down, so the most specific wins: autopay,
                        // downpayment and SINGLE_TERM take the first key. With MULTIPLE_TERM,
                        // downpayment is ignored, so downpayment with no autopay falls to the last
                        // MULTIPLE_TERM key.
                        termDetails?.autopay == true && downpayment && termOptions == TermDetails.TermOptions.SINGLE_TERM -> {
                          "low_exp_terms_3_dp_ape"
                        }

                        downpayment && termOptions == TermDetails.TermOptions.SINGLE_TERM -> {
                          "low_exp_terms_3_dp"
                        }

                        termDetails?.autopay == true && termOptions == TermDetails.TermOptions.SINGLE_TERM -> {
                          "low_exp_terms_3_ape"
                        }

                        termOptions == TermDetails.TermOptions.SINGLE_TERM -> {
                          "low_exp_terms_3"
                        }

                        termDetails?.autopay == true && termOptions == TermDetails.TermOptions.MULTIPLE_TERM -> {
                          "low_exp_terms_3_6_ape"
                        }

                        termOptions == TermDetails.TermOptions.MULTIPLE_TERM -> {
                          "low_exp_terms_3_6"
                        }

                        else -> null
                      }

                      // One impression for the vcn, carrying the disclosure key chosen above.
                      creditInfo.vcn?.let { vcn ->
                        trackingGateway.logEvent(AnalyticsEvent2.IA_ACTIVE_VCN_IMPRESSION,
                            mapOf(
                                "type" to "VCN",
                                "card" to vcn.merchant.name,
                                "disclosure" to disclosureKey,
                                "merchant_ari" to vcn.merchant.ari,
                            ) as Map<String, Any>)
                      }

                      // Each gift card logs its own impression under the same event, with type
                      // "Gift Card" and no disclosure key.
                      creditInfo.giftCards?.let { giftCards ->
                        giftCards.forEach {
                          trackingGateway.logEvent(
                              AnalyticsEvent2.IA_ACTIVE_VCN_IMPRESSION,
                              mapOf(
                                  "type" to "Gift Card",
                                  "card" to it.merchantName,
                                  "merchant_ari" to it.merchantAri,
                              ) as Map<String, Any>,
                          )
                        }
                      }
                    }

                    // searchModule may be null, in which case every title and color field of the
                    // search section below is null.
                    val tabSection = second as ShopTabSectionResponse
                    val searchModule = tabSection.searchModule
                    val sections = tabSection.modules
                    // Stored in the order received and before filtering, so it can hold modules
                    // that the UI drops for having no content.
                    shopTabSections = sections

                    val shopUI =
                        sections.map(ShopTabSectionMapper::toSection)

                    val searchUI = SearchSectionUI(
                        title = searchModule?.data?.title,
                        subtitle = searchModule?.data?.subtitle,
                        titleColor = searchModule?.data?.titleColor,
                        subtitleColor = searchModule?.data?.subtitleColor,
                        backgroundColor = searchModule?.data?.backgroundColor,
                        hint = searchHintTextProvider.getLabel(),
                    )

                    // The state was set to Loaded just above, so this copy keeps the rewards set
                    // there. Sections without content are dropped, a DisclosureSection is appended
                    // last, and filter is copied so the banner state survives a reload.
                    uiState.value = ((uiState.value as? HomeState.Loaded)?.copy(
                            searchSection = searchUI,
                            shopSectionsUi = ShopSectionsUI(
                                shopUI.filter { it.hasContent() } + Section2.DisclosureSection(),
                                emptyList(),
                            ),
                            gardaRoReminderState = filter,
                    ) ?:
                            HomeState.Loaded(
                                    searchUI,
                                    ShopSectionsUI(
                                            shopUI.filter { it.hasContent() } + Section2.DisclosureSection(),
                                            emptyList(),
                                    ),
                                    emptyList(),
                                    filter,
                            ))

                    // Module names of the shown sections, with blank names dropped; an empty
                    // result skips the impression below.
                    val modules = (uiState.value as? HomeState.Loaded)?.shopSectionsUi?.sections
                        ?.map { it.shopOriginInfo.moduleName }
                        ?.filter { it.isNotBlank() }
                        ?: emptyList()

                    // The impression is logged on the first load that shows at least one named
                    // module, and never again.
                    if (!impressionLogged && modules.isNotEmpty()) {
                      impressionLogged = true
                      trackingGateway.logEvent(
                          AnalyticsEvent2.IA_SHOP_PAGE_IMPRESSION,
                          mapOf("modules" to modules),
                      )
                    }
                  }

                is ApiResult.NetworkError -> {
                  // The Error state replaces only Loading, so a failed refresh keeps the old
                  // content. trackLoadResult adds no exception for a network error.
                  trackingGateway.logEvent(AnalyticsEvent2.SHOP_FEED_ON_SHOP_NETWORK_ERROR)
                  page.showNoInternetError(response)
                  if (uiStateSnapshot.value is HomeState.Loading) {
                    uiState.value = (HomeState.Error)
                  }
                  failed = true
                  pendingResponses.add(response)
                }

                is ApiResult.ServerErrorResponse<*> -> {
                  // A server error is reported to the tracker here and also kept for
                  // trackLoadResult. Unlike a network error, it does not change uiState.
                  trackingGateway.logEvent(AnalyticsEvent2.SHOP_FEED_ON_SHOP_FAILED)
                  performanceTracker.trackResult(SuccessRateDealsTab.INSTANCE,
                      PerformanceTracker.TrackingStatus.Error((response as ApiResult.ServerErrorResponse<ErrorResponse>).toHttpException()))
                  page.showError(response)
                  failed = true
                  pendingResponses.add(response)
                }
              }
            }
            .flatMapObservable { response ->
              if (response is ApiResult.SuccessResponse<*>) {
                val tabSection = (response.body as Pair<*, *>).second as ShopTabSectionResponse
                shopSectionsToUIUseCase.observeSections(tabSection.modules, refresh)
              } else {
                Observable.empty()
              }
            }
            .observeOn(uiScheduler)
            .subscribeBy(
                    onError = { error ->
                      performanceTracker.trackResult(SuccessRateDealsTab.INSTANCE, TrackingStatus.Error(error))
                      // The load error replaces only the loading state.
                      if (uiState.value is HomeState.Loading) {
                        uiState.value = (HomeState.Error)
                      }
                    },
                    onComplete = ::trackLoadResult,
                    onNext = { shopSections ->
                      // The loaded sections replace the shown ones, with a banner section always
                      // added after them; a state that is not Loaded drops them.
                      (uiState.value as? HomeState.Loaded)?.let { currentState ->
                        uiState.value = currentState.copy(
                            shopSectionsUi = shopSections.copy(
                                sections = shopSections.sections + Section2.DisclosureSection(),
                            ),
                        )
                      }
                    },
            )
  }

  override fun onContinue() = Unit

  private fun trackLoadResult() {
    // failed and pendingResponses come from the most recent load. This runs only when the load
    // completes, never after onError.
    if (failed) {
      val errors = ArrayList<HttpException>()
      for (response in pendingResponses) {
        // NetworkError and SuccessResponse add nothing. Only ServerErrorResponse adds an
        // HttpException.
        if (response is ApiResult.ServerErrorResponse<*>) {
          errors.add(HttpExceptionMapper.toHttpException(response as ApiResult.ServerErrorResponse<ErrorResponse>))
        }
      }
      // Zero errors still reports a failure, as an IllegalStateException. One error is reported
      // as it is, several become one CompositeException holding all of them.
      val error = if (errors.isEmpty()) {
        // For example, a load whose only error was a NetworkError leaves errors empty and is
        // reported through this exception.
        IllegalStateException("Shop load error reported with no errors present")
      } else if (errors.size == 1) {
        errors.first()
      } else {
        CompositeException(errors)
      }
      performanceTracker.trackResult(SuccessRateDealsTab.INSTANCE, TrackingStatus.Error(error))
    } else {
      performanceTracker.trackResult(SuccessRateDealsTab.INSTANCE, TrackingStatus.Success)
    }
  }

  // A one-time-use card authorised with a loan is tracked with the loan's amounts, read in the
  // presenter's locale, and shown as paid, offering autopay for its loan (with the instrument the
  // loan is paid by when the cache knows it); debit-plus authorisations and other states change
  // nothing.
  private fun onVcnState(state: VcnState) {
    if (state is VcnState.VcnAuthed && state.type == CardUseType.ONE_TIME_USE) {
      val loan = state.loan
      // Without a loan, properties is null and the event is tracked without them.
      val properties = loan?.let {
        mapOf(
            "charge_ari" to it.id,
            "total_amount" to it.amountInfo.getOriginalAmount(locale).amount,
            "loan_amount" to it.amountInfo.getFinancedAmount(locale).amount,
        )
      }
      trackingGateway.trackEvent(AnalyticsEvent2.VCN_LOAN_AUTHED, properties)
      // The instrument is looked up by the loan's userLabel; it is null when there is no loan, and
      // the display path is built from both values as they are.
      val instrument = loan?.let { instrumentCollection.findAffirmInstrument(it.userLabel) }
      page.showPaymentSuccess(vcnPathProvider.getDisplayPath(loan, instrument))
    }
  }

  // Does nothing unless virtualCardPending is set. It clears the flag before navigating, so later
  // loads do not open the page again. It reads creditInfo, which must already be set.
  internal fun addVirtualCardPage(card: VCN) {
    if (virtualCardPending) {
      virtualCardPending = false
      page.navigateWithUpdate(
              vcnPathProvider.createDisplayPath(card, VirtualCardOrigin.VirtualCardDisplaySpendingOrigin, creditInfo, null, false, locale),
              NavigationMode.APPEND,
      )
    }
  }

  public fun trackSectionClick(sectionIndex: Int, trackerV3: TrackerV3?) {
    // A null shopTabSections throws NullPointerException, and an index outside the stored,
    // unfiltered list throws IndexOutOfBoundsException. The passed trackerV3 supplies the
    // interaction and its metadata, while the section's own tracker supplies the metadata id and
    // feed position.
    val shopTabSection = shopTabSections!![sectionIndex].trackerV3
    sectionsTrackingGateway.trackInteraction(
        ShopPages.shopPage,
        trackerV3?.interaction,
        trackerV3?.interactionMetadata,
        shopTabSection?.interactionMetadata?.alpacaMetadataId,
        shopTabSection?.interactionMetadata?.positionInFeed,
        UserInteractsElement.InteractionType.CLICK,
    )
  }

  // On resume, while no reminder is shown, the latest incentive source is checked for a ranked
  // incentive to remind of; the result shows or hides the reminder banner.
  public fun checkIncentiveReminder() {
    // Each call made while the banner is Hidden adds a new subscription. Only the first source
    // value is taken, and the result of getRankedIncentives is handled by IncentiveStatusHandler.
    if (filter is AnimationState.Hidden) {
      disposables += gardaRoSourceHolder.observable()
          .firstOrError()
          .flatMap { gardaRoReminderUseCase.getRankedIncentives(it) }
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribeBy(onSuccess = IncentiveStatusHandler(this))
    }
  }

  public fun setFilter(newFilter: AnimationState) {
    // Always stored, but pushed into the state only when it is Loaded; otherwise the next
    // successful load copies it in.
    filter = newFilter
    val updated = (uiState.value as? HomeState.Loaded)?.copy(gardaRoReminderState = filter)
    if (updated != null) {
      uiState.value = (updated)
    }
  }

  override fun onCancel() = page.navigateToPayments()

  override fun onRetry() = Unit

  // create takes only the action logger, so it is the one constructor argument chosen per call.
  public interface Factory {
    public fun create(shopActionClickHandler: ShoppingActionLogger): ShopFeedPresenter
  }
}
