package com.eldarix.card.implementation.compose.pages

import app.amount.events.AmountEntryEvent
import analytics.CombinedAnalyticsTracker
import app.checkout.loan.CardTabLoanAmountData
import app.checkout.ActionFactory
import origin.Origin
import checkoutevents.CheckoutEventName
import checkoutflow.CheckoutFlowData
import checkoutflow.MerchantItemsFactory
import app.checkout.MerchantSingleSource
import app.copy.render.CopyRenderer
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import features.CtaLoadingExperiment
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.help.ScreenFaqRegistry
import alerts.HomePathsProvider
import app.tabs.HomePathProvider
import loanamount.LoanAmountAnalytics
import app.analytics2.TrackingHolder
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.amount.AmountFormatter
import app.onboarding.state.PfResultHandler
import app.core.StringResolver
import events.UiEventHandler
import underwriting.UnderwritingLoading
import app.network.status.requireNonNullWithMessage
import app.loanamount.LoanAmountViewModel
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.checkout.analytics.CheckoutPfActionMetadata
import com.eldarix.checkout.analytics.LoanAmountContinueTappedMetadata
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.joda.money.Money

/**
 * Presenter for the card tab loan amount page: it turns the entered amount into a checkout flow
 * and passes the result to pfResultHandler.
 */
class CardTabLoanAmountPresenter(
  private val checkoutCoordinatorFactory: ActionFactory,
  private val homePathProvider: HomePathProvider,
  private val checkoutExitPathProvider: MerchantItemsFactory,
  private val pfResultHandler: PfResultHandler,
  private val merchantGateway: MerchantGateway,
  private val loanAmountTracker: TrackingHolder,
  private val contextualFAQList: ScreenFaqRegistry,
  override val faqPathProvider: HelpService,
  private val moneyFormatter: MoneyFormatter2,
  private val experimentation: ExperimentRegistry,
  internal val localeResolver: LocaleProvider,
  private val stringGetter: StringResolver,
  internal val trackingGateway: CombinedAnalyticsTracker,
  private val affirmCopyParser: CopyRenderer,
  private val numberFormatter: AmountFormatter,
  private val merchantData: CardTabLoanAmountData,
  internal val eventHandler: UiEventHandler<AmountEntryEvent>,
  private val wildcardMerchantAri: String,
  override val uiScheduler: Scheduler,
  override val ioScheduler: Scheduler,
  private val cardHistoryBuilderHelper: HomePathsProvider,
  private val loadingAnimationUrl: String,
  private val checkoutCardTypeDataUseCase: MerchantSingleSource,
  private val guaranteeGateway: GuaranteeGateway,
) : HelpCenterComponent {

  lateinit var checkoutFlowData: CheckoutFlowData

  /**
   * Must be assigned before submitLoanAmount runs, because the loading callbacks read it.
   */
  override lateinit var page: CardTabLoanAmountView

  internal val disposables = CompositeDisposable()

  /**
   * Created once, on first access, and bound to this presenter.
   */
  val viewModel: LoanAmountViewModel by lazy {
    LoanAmountViewModel(presenter = this)
  }

  /**
   * Logs the continue events, then picks one of three checkout paths and subscribes to it. The
   * disposables are never cleared here, so each call adds another subscription.
   */
  fun submitLoanAmount(money: Money) {
    val origin = Origin.LoanAmount
    val merchantAri = merchantData.merchant.ari
    // Every event below carries merchantAri, so it is checked before anything is logged.
    requireNonNullWithMessage(merchantAri, "Merchant ari is required")
    // Analytics
    val tracker = loanAmountTracker.trackingGateway
    tracker.track(
      AnalyticsEvent2.CHECKOUT_PF_ACTION,
      mapOf("checkout_pf_action_name" to "amount_select"),
    )
    tracker.logStandardEvent(
      CheckoutEventName.CheckoutPfAction.standardName,
      merchantAri = merchantAri,
      metadata = CheckoutPfActionMetadata("CheckoutPfActionMetadata", "amount_select"),
    )
    // The amount is sent in minor units: 25.00 USD is logged as 2500. amountMinorInt throws
    // ArithmeticException if the value does not fit in an Int.
    tracker.track(
      AnalyticsEvent2.VCN_TERMS_REQUEST_SUBMITTED,
      mapOf(
        "amount" to money.amountMinorInt,
        "origin" to origin.value,
        "merchant_ari" to merchantAri,
      ),
    )
    val loanAmountPage: Page = LoanAmountAnalytics.page
    tracker.logStandardEvent(
      "loan_amount_continue_tapped",
      merchantAri = merchantAri,
      metadata = LoanAmountContinueTappedMetadata(amount = money.amountMinorInt.toString()),
    )

    // load home paths
    var homePaths: Any? = null
    disposables += cardHistoryBuilderHelper.loadHomePaths()
      .subscribeBy(
        onError = { error ->
          logTransactErrorCheckoutLoanAmountContinue(
            merchantData = merchantData,
            e = error,
            trackingGateway = trackingGateway,
          )
        },
        onSuccess = { result ->
          homePaths = result
        },
      )
    // Create checkout flow
    val checkoutCoordinator = checkoutCoordinatorFactory.create {
      // The lambda reads homePaths when the coordinator calls it, not now. It gets whatever
      // onSuccess has stored by then, or null.
      checkoutExitPathProvider.create(homePaths, origin, merchantAri)
    }

    // Extract public key from main Merchant Details Endpoint
    val publicKey: String? = merchantData.merchantDetailsResponse.shopActions.data.items
      .find { item -> publicApiKey(item) != null }
      ?.let { item -> publicApiKey(item) }

    // Log analytics
    tracker.track(
      if (!publicKey.isNullOrEmpty()) {
        AnalyticsEvent2.MERCHANT_DETAILS_PUBLIC_KEY_FOUND
      } else {
        AnalyticsEvent2.MERCHANT_DETAILS_PUBLIC_KEY_NOT_FOUND
      },
    )

    // Use Case start checkout flow: in-store merchant, VCN merchant, or normal case
    val checkoutSingle: Single<*> = when {
      merchantData.merchant.inStoreMerchant != null -> {
        checkoutCoordinator.createCheckoutFromAmount(
          merchantData.merchant,
          money,
          null,
          null,
          origin,
        )
      }
      !publicKey.isNullOrEmpty() -> {
        merchantGateway.getVcnMerchant(publicKey)
          .flatMap { vcnResponse ->
            val vcnMerchant = vcnResponse.actionVcnInStore.merchant

            // The merchant from the VCN lookup replaces inStoreMerchant on a copy, and the entered
            // amount is kept.
            if (vcnMerchant != null) {
              checkoutCoordinator.createCheckoutFromAmount(
                // set merchant data with new pos merchant details
                merchantData.merchant.copy(inStoreMerchant = vcnMerchant),
                // propagate the money that user has entered
                money,
                null,
                null,
                origin,
              )
            } else {
              // When the lookup returns no merchant, the Single from logVcnMerchantNull becomes
              // the checkout result.
              logVcnMerchantNull(
                merchantData = merchantData,
                money = money,
                origin = origin,
                trackingGateway = trackingGateway,
                checkoutCoordinator = checkoutCoordinator,
              )
            }
          }
      }
      else -> {
        // The fallback flag is set on a copy, so merchantData itself is left unchanged.
        checkoutCoordinator.createCheckoutFromAmount(
          // set checkout fallback to true
          merchantData.merchant.copy(allowFallbackToNativeCheckout = true),
          money,
          null,
          null,
          origin,
        )
      }
    }

    // The checkout work runs on ioScheduler and results arrive on uiScheduler. The loading UI is
    // set up when the subscription starts.
    disposables += checkoutSingle
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        (page as CardTabLoanAmountPage).onLoadingStarted()
        if (experimentation.isEnabled(CtaLoadingExperiment, true)) {
          page.setCTAButtonLoading(true)
        } else {
          val underwritingLoadingId = UnderwritingLoading.id
          trackingGateway.logEvent("user_impresses_underwriting_loading_state")
          (page as CardTabLoanAmountPage).showUnderwritingLoadingState()
        }
      }
      .subscribeBy(
        onError = {
          page.setCTAButtonLoading(false)
        },
        onSuccess = { result ->
          pfResultHandler.onResult(result)
        },
      )
  }

  companion object {
    // First public API key found among the supported action types, or null
    @JvmStatic
    fun publicApiKey(item: ShopActionItem): String? =
      when (val action = item.action) {
        is Action.ActionInAppBrowser -> action.data.publicApiKey
        is Action.ActionInStorePos -> action.data.publicApiKey
        is Action.ActionVcnAndBrowser -> action.data.publicApiKey
        is Action.ActionVcnInStore -> action.data.publicApiKey
        else -> null
      }
  }

  /**
   * Only the page-specific merchant data and event handler are supplied per instance.
   */
  interface CardTabLoanAmountPresenterFactory {
    fun create(
      merchantData: CardTabLoanAmountData,
      eventHandler: UiEventHandler<AmountEntryEvent>,
    ): CardTabLoanAmountPresenter
  }

  interface CardTabLoanAmountView : ListView, ResponseCallbacks, HelpView {
    fun setCTAButtonLoading(isLoading: Boolean)
  }
}
