/*
 * Runs the card-tab loan amount screen: it builds the screen's view model once from merchant data,
 * feature flags and the locale, and turns a submitted amount into a checkout. On submit it logs
 * analytics, starts loading home paths for the exit handler, and chooses one of three checkout
 * routes: in-store merchant, VCN merchant lookup by public key, or the merchant as given. The
 * chosen checkout runs on the io scheduler, and its result goes to the result handler on the ui
 * scheduler. The page must be assigned before a submit, because the subscription and its error
 * path call it, and every subscription is kept in one shared disposable set.
 */
package com.eldarix.card.implementation.compose.pages

import app.amount.events.AmountEntryEvent
import analytics.CombinedAnalyticsTracker
import app.checkout.loan.CardTabLoanAmountData
import app.checkout.ActionFactory
import app.checkout.CheckoutTypeData
import app.checkout.loan.VcnExitHandler
import app.checkout.loan.VcnMerchantResponseMapper
import analytics.events.CheckoutPfEvent
import app.cardtab.R
import app.feature.flags.CheckoutEnvelopeFeature
import app.feature.flags.MaxLoanAmountFeature
import app.featureflags2.isFeatureOn
import app.loanamount.CurrentPrequalsData
import app.onboarding.state.PfResult
import app.shopping.checkout.ActionListener
import checkout.flow.CheckoutPfPresenter
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.savings.v2.shared.models.Amount
import featureflags.JaldelinEnterAmountFlag
import kotlin.jvm.internal.Ref
import org.joda.money.CurrencyUnit
import paths.PageOptions
import app.checkout.MerchantSingleSource
import app.copy.render.CopyRenderer
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.help.ScreenFaqRegistry
import alerts.HomePathsProvider
import app.tabs.HomePathProvider
import app.analytics2.TrackingHolder
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.amount.AmountFormatter
import app.onboarding.state.PfResultHandler
import app.core.StringResolver
import events.UiEventHandler
import app.network.status.requireNonNullWithMessage
import app.loanamount.LoanAmountViewModel
import app.ui.ListView
import app.ui.ResponseCallbacks
import com.eldarix.checkout.analytics.CheckoutPfActionMetadata
import com.eldarix.checkout.analytics.LoanAmountContinueTappedMetadata
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.joda.money.Money

/**
 * Implements HelpCenterComponent through the three overrides below, which point help-center
 * loading at the page, the ui scheduler and the FAQ help service.
 */
class CardTabLoanAmountPresenter(
  private val checkoutCoordinatorFactory: CheckoutPfPresenter.CheckoutPfPresenterFactory,
  internal val homePathProvider: HomePathProvider,
  internal val checkoutExitPathProvider: ActionFactory,
  internal val pfResultHandler: PfResultHandler,
  private val merchantGateway: MerchantGateway,
  internal val merchantTypeTracker: TrackingHolder,
  internal val contextualFAQList: ScreenFaqRegistry,
  internal val faqPathProvider: HelpService,
  internal val moneyFormatter: MoneyFormatter2,
  internal val experimentation: ExperimentRegistry,
  internal val localeResolver: LocaleProvider,
  internal val stringGetter: StringResolver,
  internal val trackingGateway: CombinedAnalyticsTracker,
  internal val affirmCopyParser: CopyRenderer,
  internal val numberFormatter: AmountFormatter,
  internal val merchantData: CardTabLoanAmountData,
  internal val eventHandler: UiEventHandler<AmountEntryEvent>,
  internal val wildcardMerchantAri: String,
  internal val uiScheduler: Scheduler,
  override val ioScheduler: Scheduler,
  private val cardHistoryBuilderHelper: HomePathsProvider,
  internal val loadingAnimationUrl: String,
  internal val checkoutCardTypeDataUseCase: MerchantSingleSource,
  internal val guaranteeGateway: GuaranteeGateway,
) : HelpCenterComponent {

  lateinit var checkoutFlowData: CheckoutTypeData

  /**
   * Must be set before submitLoanAmount subscribes, since doOnSubscribe and onError call it;
   * reading it unset throws UninitializedPropertyAccessException.
   */
  lateinit var page: CardTabLoanAmountView

  override val loadingState: HelpView get() = page

  override val mainScheduler: Scheduler get() = uiScheduler

  override val helpCenterGateway: HelpService get() = faqPathProvider

  /**
   * Each submitLoanAmount call adds two subscriptions here: the home-path load and the checkout.
   */
  internal val disposables = CompositeDisposable()

  /**
   * Built on first access only, so the flags, locale and strings are read once then, and later
   * flag changes do not rebuild it.
   */
  val viewModel: LoanAmountViewModel by lazy {
    // A null prefilled amount gives an empty Amount; otherwise 500 becomes Amount("$500", 500.0).
    val prefilled = merchantData.prefilledAmount
    val amount = if (prefilled == null) Amount() else Amount("\$" + prefilled, prefilled.toDouble())
    // One locale value serves both the currency unit and the formatting, so both always match.
    val locale = localeResolver.locale
    LoanAmountViewModel(
      stringGetter[R.string.adaptive_checkout_loan_amount_page_title_manual_entry],
      AffirmCopy.AffirmMark(stringGetter[R.string.adaptive_checkout_loan_amount_page_description]),
      merchantData.merchant.name,
      null,
      merchantData.getMaxAmount(experimentation.isFeatureOn(MaxLoanAmountFeature.INSTANCE)),
      merchantData.jaldelinAmount,
      CurrencyUnit.of(locale),
      moneyFormatter,
      affirmCopyParser,
      locale,
      merchantData.coreJaldelinAmount,
      amount,
      loadingAnimationUrl,
      CurrentPrequalsData(
        experimentation.isFeatureOn(JaldelinEnterAmountFlag.INSTANCE) &&
          CurrentPrequalsData.placeholders.contains(merchantData.merchant.ari),
      ),
    )
  }

  /**
   * The order of steps matters: analytics first, then the home-path load that fills nextPathRef,
   * then the coordinator that reads it, then key lookup and route choice, and last the checkout
   * subscription.
   */
  fun submitLoanAmount(money: Money) {
    val origin: ActionListener = ActionListener.CardTab
    val merchantAri = merchantData.merchant.ari
    requireNonNullWithMessage(merchantAri, "Merchant ari is required")
    // Analytics
    val tracker = merchantTypeTracker.trackingGateway
    tracker.track(
      AnalyticsEvent2.CHECKOUT_PF_ACTION,
      mapOf("checkout_pf_action_name" to "amount_select"),
    )
    tracker.trackNamedAction(
      CheckoutPfEvent.CheckoutPfAction.standardName,
      merchantAri = merchantAri,
      metadata = CheckoutPfActionMetadata("CheckoutPfActionMetadata", "amount_select"),
    )
    // The amount is sent in minor units, so Money of USD 500.00 is reported as 50000.
    tracker.track(
      AnalyticsEvent2.VCN_TERMS_REQUEST_SUBMITTED,
      mapOf(
        "amount" to money.amountMinorInt,
        "origin" to origin.name,
        "merchant_ari" to merchantAri,
      ),
    )
    tracker.trackNamedAction(
      "loan_amount_continue_tapped",
      merchantAri = merchantAri,
      metadata = LoanAmountContinueTappedMetadata(amountSubmitted = money.amountMinorInt.toString()),
    )

    // load home paths; the first one is where a completed card checkout goes
    val nextPathRef = Ref.ObjectRef<PageOptions>()
    // No schedulers are set on this load, so it runs wherever loadHomePaths emits; on error only
    // an analytics event is sent and nextPathRef keeps its null element.
    disposables += cardHistoryBuilderHelper.loadHomePaths()
      .subscribeBy(
        onError = { error ->
          trackingGateway.trackEventWithArea(
            AnalyticsEvent2.ADAPTIVE_CHECKOUT_LOAN_AMOUNT_ERROR,
            error = error,
            data = mapOf("merchant_ari" to merchantAri),
          )
        },
        onSuccess = { result ->
          nextPathRef.element = result.first()
        },
      )
    // Create checkout flow. The exit handler reads nextPathRef when the coordinator calls it, not
    // now, so it gets whatever onSuccess has stored by then.
    val checkoutCoordinator =
      checkoutCoordinatorFactory.create(VcnExitHandler(nextPathRef, this, origin, merchantAri))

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
    val checkoutSingle: Single<out PfResult> = when {
      // This branch is checked first, so an in-store merchant never takes the VCN lookup, even
      // when it has a public key.
      merchantData.merchant.inStoreMerchant != null -> {
        checkoutCoordinator.createCheckoutFromAmount(
          merchantData.merchant,
          money,
          null,
          null,
          origin,
        )
      }
      // Only a non-empty key reaches the VCN lookup; a null or empty key falls through to the
      // plain merchant branch.
      !publicKey.isNullOrEmpty() -> {
        // The merchant from the VCN lookup replaces the ari and key on a copy, and the entered
        // amount is kept.
        merchantGateway.getVcnMerchant(publicKey)
          .flatMap(VcnMerchantResponseMapper(this, checkoutCoordinator, money, origin))
      }
      else -> {
        // Merchant holds no native-checkout fallback flag, so the merchant goes as it is.
        checkoutCoordinator.createCheckoutFromAmount(
          merchantData.merchant,
          money,
          null,
          null,
          origin,
        )
      }
    }

    // subscribeOn moves the checkout work to the io scheduler, and observeOn makes the page and
    // result-handler calls run on the ui scheduler.
    disposables += checkoutSingle
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        // The flag is read with a default of true at subscribe time, so it picks between a button
        // spinner and handing off to the page's continue step.
        if (experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
          // The spinner is cleared only by onError; on success the result handler takes over the
          // screen.
          page.setCTAButtonLoading(true)
        } else {
          // This path needs page to be a CardTabLoanAmountPage, because the cast below fails for
          // any other CardTabLoanAmountView.
          trackingGateway.trackScreenView("user_impresses_underwriting_loading_state")
          (page as CardTabLoanAmountPage).onContinue()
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

  /**
   * publicApiKey is called twice per match during submit: once in find to pick the first item with
   * a key, and once to read that key.
   */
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
   * Creates a presenter for one screen from its merchant data and the handler for amount-entry
   * events.
   */
  interface CardTabLoanAmountPresenterFactory {
    fun create(
      merchantData: CardTabLoanAmountData,
      eventHandler: UiEventHandler<AmountEntryEvent>,
    ): CardTabLoanAmountPresenter
  }

  /**
   * Adds the CTA loading toggle to list, response and help views; submitLoanAmount sets it to true
   * on subscribe and to false on error.
   */
  interface CardTabLoanAmountView : ListView, ResponseCallbacks, HelpView {
    fun setCTAButtonLoading(isLoading: Boolean)
  }
}
