/*
 * Runs a server-driven, multi-step checkout in which each step response from CheckoutGateway
 * becomes either a navigation effect or a terminal exit passed to onPfComplete. A checkout starts
 * in createCheckout or createCheckoutFromAmount, which store the merchant, origin, subpath and
 * related values in mutable fields that later steps and every analytics call read at call time.
 * Step pages reach back into the presenter through the many interfaces it implements; each
 * callback submits to the gateway and routes the ApiResult through handleNetworkResponse, which
 * splits into handleStepResponse, handlePfError or handleNetworkError. Polling callbacks keep
 * resubscribing through SingleRetryTransformer while the server reports a pending state. Steps
 * that build pages need origin, affirmCardType and any instrument stored through selectInstrument
 * to be set before their response arrives.
 */
package checkout.flow

import app.analytics.events2.AnalyticsEvents
import analytics.TraceName
import paths.PageOptions as PageTransition
import app.network.result.ApiResult
import app.network.status.HttpStatusChecker.isRetryableStatus
import app.network.status.requireNonNullWithMessage
import card.CardUseType
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import app.shopping.checkout.CheckoutService
import app.shopping.checkout.CheckoutParams as LoanTypeData
import com.eldarix.auth.network.api.models.User
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.checkout.analytics.CheckoutPfActionMetadata
import com.eldarix.checkout.analytics.CheckoutPfErrorMetadata
import com.eldarix.checkout.analytics.CheckoutPfInitMetadata
import com.eldarix.checkout.analytics.CheckoutPfStepMetadata
import com.eldarix.checkout.api.network.gateway.CheckoutGateway
import com.eldarix.checkout.api.network.models.DeclinedDecision
import com.eldarix.checkout.api.network.models.ReasonMessage
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.AdaptiveConfirmLoanData
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.StartUnderwritingData
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.SubmitAutopayInfoData
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.SubmitDisclosuresAndLoan
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.SubmitDownpaymentInfoData
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.SubmitSSN4Data
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.SubmitSplitPayAutopayInfoData
import com.eldarix.checkout.api.network.request.CreateVcnAppCheckoutRequest
import com.eldarix.checkout.api.network.request.SubmitKbaAnswersRequest
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.ActiveVirtualCard
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.AdaptiveAutopayInstallments
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.AdaptiveDownpayment
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.RenleVelAndPaymentConfirmation
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.RenleVelSplitPayAndPaymentConfirmation
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.AdaptiveSplitPayAutopay
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.AdaptiveTerms
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.AutoPayInstallmentsConfirmation
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.CheckoutPfIxsafenResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.CheckoutPfPendingKbaResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.CheckoutPfPendingIxsafenResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.DeclinationCopyDataV2Response
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.DeclinationTemplateData
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.Declined
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.ExtendedVictim
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.InitiatedAnywhere
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.SSN4StepUpResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.SplitPayDeclined
import com.eldarix.checkout.api.network.response.CheckoutPfResponse.Underwriting
import com.eldarix.checkout.implementation.ExposureLimitDeclinationPath
import com.eldarix.checkout.implementation.analytics.UserVcnCheckoutCompleteMetadata
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.analytics.UserViewsDeclinationPageMetadata
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import com.eldarix.ixsafen.network.api.response.ShowIxsafenResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.ui.widget.InfoMessageTextView
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentVariant
import app.featureflags2.ExperimentRegistry as Experimentation
import app.feature.flags.CheckoutEnvelopeFeature
import app.verify.IdentityPathFactory
import app.verify.IdentityPfScopeLauncher
import app.verify.PfLinkRepository
import app.verify.PfSessionRepository
import app.verify.PfUserRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import app.analytics.LogLevel
import alerts.AnalyticsEvents as SuccessClientMonitoringUseCase
import navigation3.NavigationMode
import app.ixsafen.flow.IxsafenPathFactory
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.checkout.paths.CheckoutPathProvider as CheckoutPagePathFactory
import directdeposit.callbacks.MerchantPaymentListener
import paymentprefs.CheckoutEventSource
import app.instrument.ResultSource
import app.instrument.AmendmentSource
import app.instrument.ComposePathFactory
import app.instrument.InstrumentChangeListener
import app.instrument.InstrumentSelectionSource
import app.performance.TraceSink as PerformanceTrace
import app.performance.PerformanceTracker
import analytics.events3.LoanFlowStep
import drarovex.PfErrorHandler.createPfErrorSingle
import analytics.events.CheckoutPfEvent
import app.onboarding.state.PfResult
import app.network.core.RetryConfig
import app.network.core.SingleRetryTransformer
import app.instrument.SelectionSource
import app.core.StringResolver
import analytics.CombinedAnalyticsTracker
import app.checkout.MerchantSingleSource
import app.checkout.CheckoutState
import app.checkout.LoanAmountPageData
import app.checkout.CheckoutPfStepFactory as PfStepResponseMapper
import app.quavitia.PfUrlFetcher

/**
 * Takes every collaborator through the constructor; onPfComplete is the single exit, turning a
 * CheckoutExit into the Single that ends the flow, and it is the only argument
 * CheckoutPfPresenterFactory asks callers for.
 */
class CheckoutPfPresenter(
    internal val trackingGateway: CombinedAnalyticsTracker,
    internal val stringGetter: StringResolver,
    internal val checkoutGateway: CheckoutGateway,
    private val rxPoll: RetryConfig,
    internal val identityPfCoordinatorFactory: IdentityPfScopeLauncher,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val paymentPrefsPathProvider: ComposePathFactory,
    private val ixsafenPathProvider: IxsafenPathFactory,
    private val identitySharedStepsPathProvider: IdentityPathFactory,
    private val locale: Locale,
    private val checkoutPagePathProvider: CheckoutPagePathFactory,
    private val checkoutCardTypeDataUseCase: MerchantSingleSource,
    internal val applicationId: String,
    val onPfComplete: (CheckoutExit) -> Single<PfResult>,
    private val successClientMonitoringUseCase: SuccessClientMonitoringUseCase,
    private val responseMapper: PfStepResponseMapper,
    private val performanceTracker: PerformanceTracker,
    private val experimentation: Experimentation,
    private val wildcardMerchantAri: String
) : CheckoutService, SelectionSource, CheckoutEventSource, MerchantPaymentListener,
    InstrumentSelectionSource, ResultSource, InstrumentChangeListener,
    PfSessionRepository, CheckoutApi, PfUrlFetcher,
    PfLinkRepository, PfUserRepository, AmendmentSource {

  /**
   * Assigned only by checkPfUrl and read only by loadPfState, so it carries the final SMS-link
   * poll result from one call to the other.
   */
  private var lastNetworkResponse: ApiResult<CheckoutPfResponse, PfErrorResponse>? = null
  internal var merchantAri: String? = null
  internal var subpath: String? = null
  internal var origin: ActionListener? = null
  internal var termAri: String? = null
  internal var termLength: String? = null
  internal var checkoutAri: String? = null
  /**
   * lateinit: every step branch in handleStepResponse that reads it, and the ActiveVirtualCard
   * exit, throw UninitializedPropertyAccessException if it was never assigned.
   */
  internal lateinit var affirmCardType: CardUseType
  private var eventId: String? = null
  private var merchantOffline: Boolean? = null
  private var virtualCardAmount: Money? = null
  private var performanceTrace: PerformanceTrace? = null
  /**
   * Fixed single-entry tag list passed unchanged to every payment page path built in
   * handleStepResponse.
   */
  private val checkoutProductTags: List<String> = listOf("affirm")
  /**
   * Maps a step name to the instrument picked on that step's page; insertion-ordered, and a later
   * pick for the same step replaces the earlier one.
   */
  private val stepInstruments: LinkedHashMap<String, Instrument> = LinkedHashMap()
  /**
   * Defaults to the checkout area and is passed to every page path and declination Page built
   * below.
   */
  internal var productArea: ProductArea = AnalyticsEvents.checkoutArea

  override fun loadPfState(): Single<PfResult> {
    // The !! throws unless checkPfUrl has already completed and stored a response; the stored
    // result is shown by adding a page (APPEND) rather than replacing the current one.
    return handleNetworkResponse(lastNetworkResponse!!, NavigationMode.APPEND)
  }

  override fun fetchPfUrl(pollUrl: PfUrl): Single<PfResult> {
    trackAction(LoanFlowStep.poll_ixsafen)
    // Each submission's result goes through PendingIxsafenFilter before the retry transformer,
    // which is given NotWhatWasExpectedException as its retryable type; the surviving response is
    // then mapped by ReplaceCurrentMapper bound to this presenter.
    return checkoutGateway.submit(pollUrl.pfUrl).flatMap(PendingIxsafenFilter.instance)
        .compose(SingleRetryTransformer(100, 100, 2000L, listOf(NotWhatWasExpectedException::class.java), rxPoll))
        .flatMap(ReplaceCurrentMapper(this))
  }

  override fun load(): Single<PfResult> {
    // Delegates to loadCheckout, so this call leaves the flow through the ExitFlow exit instead of
    // fetching anything.
    return loadCheckout()
  }

  override fun checkPfUrl(pollSmsLinkUrl: PfUrl): Single<Boolean> {
    trackAction(LoanFlowStep.poll_sms_link)
    // doOnSubscribe sits upstream of the retry, so every resubscription clears the stored response
    // again and a stale result can never outlive a new poll.
    return checkoutGateway.submit(pollSmsLinkUrl.pfUrl)
        .doOnSubscribe { lastNetworkResponse = null }
        // Keep polling while the SMS link is still pending.
        .flatMap { networkResponse ->
          if (networkResponse is ApiResult.SuccessResponse && networkResponse.body is CheckoutPfPendingSmsLinkResponse) {
            Single.error(NotWhatWasExpectedException())
          } else {
            Single.just(networkResponse)
          }
        }
        .compose(SingleRetryTransformer(100, 100, 1000L, listOf(NotWhatWasExpectedException::class.java), rxPoll))
        .map {
          // Stores the first response that is not a pending SMS link, whether success or error,
          // for loadPfState; the Single only ever emits true, and failures arrive as errors
          // instead.
          lastNetworkResponse = it
          true
        }
  }

  override fun resumePfFlow(skipEmailLinkUrl: PfUrl): Single<PfResult> {
    trackAction(LoanFlowStep.skip_email_link)
    return submitStep(skipEmailLinkUrl.pfUrl)
  }

  override fun startPfFlow(pollEmailLinkUrl: PfUrl): Single<PfResult> {
    trackAction(LoanFlowStep.poll_email_link)
    return checkoutGateway.submit(pollEmailLinkUrl.pfUrl)
        // Keep polling while the email link is still pending.
        .flatMap { networkResponse ->
          if (networkResponse is ApiResult.SuccessResponse && networkResponse.body is CheckoutPfPendingEmailLinkResponse) {
            Single.error(NotWhatWasExpectedException())
          } else {
            Single.just(networkResponse)
          }
        }
        .compose(SingleRetryTransformer(0, 2, 1000L, listOf(NotWhatWasExpectedException::class.java), rxPoll))
        .flatMap { networkResponse ->
          if (networkResponse is ApiResult.ServerErrorResponse &&
              networkResponse.body?.code() == PfErrorResponse.Code.email_link_timeout
          ) {
            // A timed-out email link becomes a warning message on the current page instead of the
            // generic error screen; the !! relies on the code check above having matched a
            // non-null body.
            Single.just<PfResult>(
                PfResult.PfEffect.MessageViewEffect(
                    networkResponse.body!!.error.message,
                    InfoMessageTextView.MessageType.WARNING
                )
            )
          } else {
            // Every other result, including other server errors, goes through the normal dispatch
            // and replaces the current page.
            handleNetworkResponse(networkResponse, NavigationMode.REPLACE_CURRENT)
          }
        }
  }

  override fun completePfFlow(resendEmailLinkUrl: PfUrl): Single<PfResult> {
    trackAction(LoanFlowStep.resend_email_link)
    return submitStep(resendEmailLinkUrl.pfUrl)
  }

  override fun openPfUrl(resendSmsLinkUrl: PfUrl): Single<PfResult> {
    trackAction(LoanFlowStep.resend_sms_link)
    return submitStep(resendSmsLinkUrl.pfUrl)
  }

  override fun submitPfCredentials(ssn4: String, url: String): Single<PfResult> {
    trackAction(LoanFlowStep.submit_ssn_4)
    // The SSN4 value is sent as the request body to the step URL given by the page, not to a URL
    // stored here.
    return checkoutGateway.submit(url, SubmitSSN4Data(ssn4))
        .flatMap { handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT) }
  }

  override fun loadCheckout(): Single<PfResult> {
    // Records the exit as an action under both the event log and the named-action tracker before
    // leaving.
    trackingGateway.logEvent(
        AnalyticsEvent2.CHECKOUT_PF_ACTION,
        mapOf("checkout_pf_action_name" to "exit_flow")
    )
    trackingGateway.trackNamedAction(
        CheckoutPfEvent.CheckoutPfAction.standardName,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        metadata = CheckoutPfActionMetadata(checkoutPfActionName = "exit_flow")
    )
    // Leaves the flow without submitting anything to the server.
    return onPfComplete.invoke(CheckoutExit.Terminal.ExitFlow)
  }

  override fun fetchTerms(url: String): Single<PfResult> {
    // Shares submitPfUrl, so the terms page is shown with GO_BACK_REPLACE_CURRENT like the
    // back-navigation callbacks.
    return submitPfUrl(url)
  }

  override fun fetchPfUrlSingle(submitUrl: PfUrl): Single<PfResult> {
    trackAction(LoanFlowStep.submit_ixsafen)
    return submitStep(submitUrl.pfUrl)
  }

  fun submitPfUrl(url: String): Single<PfResult> {
    // Shared by fetchTerms, loadPfByToken and backFromPaymentMethod; unlike the other submit paths
    // it sets io and ui schedulers explicitly, and it always navigates with
    // GO_BACK_REPLACE_CURRENT.
    return checkoutGateway.submit(url)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .flatMap { handleNetworkResponse(it, NavigationMode.GO_BACK_REPLACE_CURRENT) }
  }

  fun submitStep(
      url: String,
      request: SubmitKbaAnswersRequest? = null,
      pathUpdateType: NavigationMode = NavigationMode.REPLACE_CURRENT
  ): Single<PfResult> {
    // Picks the gateway overload by whether KBA answers were given; the result is mapped by
    // BoundResponseMapper with the requested navigation mode, which defaults to REPLACE_CURRENT.
    return (if (request == null) checkoutGateway.submit(url) else checkoutGateway.submit(url, request))
        .flatMap(BoundResponseMapper(this, pathUpdateType))
  }

  override fun fetchInstrumentOption(instrumentId: String, url: String): Single<PfResult> {
    trackAction(LoanFlowStep.submit_downpayment_payment_method)

    // The chosen instrument id is sent as downpayment data to the step URL supplied by the page.
    return checkoutGateway.submit(
        url, SubmitDownpaymentInfoData(instrumentId)
    )
        .flatMap { handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT) }
  }

  // The payment method pages reach this presenter as an OptionSource, with the step URL.
  override fun fetchOption(locale: String): Single<PfResult> = backFromPaymentMethod(locale)

  // CheckoutApi's positional form of createPurchase.
  override fun createCheckout(
      first: String, second: String?, third: String, fourth: String, fifth: String?, sixth: String?
  ): Single<PfResult> = createPurchase(first, second, third, fourth, fifth, sixth)

  override fun updateUserEmail(email: String): Single<User> {
    // Returns the gateway's User directly and does not pass through handleNetworkResponse, so no
    // step navigation follows.
    trackAction(LoanFlowStep.update_user_email)
    return checkoutGateway.updateUserEmail(email)
  }

  override fun loadPfByToken(url: String): Single<PfResult> {
    trackAction(LoanFlowStep.back_from_ssn_4)
    return submitPfUrl(url)
  }

  override fun backFromPaymentMethod(url: String): Single<PfResult> {
    trackAction(LoanFlowStep.back_from_payment_method)
    return submitPfUrl(url)
  }

  override fun onMerchantPayment(
      merchant: Merchant?,
      amount: Money,
      cardType: CardUseType?,
      submit: (Money, Merchant?, CardUseType?, String?) -> Unit
  ) {
    trackAction(LoanFlowStep.amount_select)
    // Hands the stored subpath to the caller's submit callback; the presenter itself sends nothing
    // here.
    submit.invoke(amount, merchant, cardType, subpath)
  }

  override fun createCheckout(
      merchant: Merchant,
      loanTypeData: LoanTypeData,
      subpath: String?,
      replaceCurrent: Boolean,
      checkoutPfOrigin: ActionListener,
      merchantAri: String?,
      eventId: String?,
      cardType: CardUseType?
  ): Single<PfResult> {
    // Fields are stored before the analytics call and the card-type fetch so both see the new
    // merchant; checkoutAri is not reset, so the step event carries whatever value it already
    // held.
    this.merchantOffline = merchant.offline
    this.merchantAri = merchant.ari
    this.subpath = subpath
    this.origin = checkoutPfOrigin
    this.eventId = eventId

    trackStep("select_amount")
    return checkoutCardTypeDataUseCase.fetchCheckoutSingle(cardType, merchant)
        .flatMap { checkoutCardTypeData ->
          val navigationMode =
            if (replaceCurrent) NavigationMode.REPLACE_CURRENT else NavigationMode.APPEND
          // Inline origins make the amount page slide in from below; any other origin slides it in
          // from the right.
          val pageAnimation = if (checkoutPfOrigin is ActionListener.Inline)
            PageTransition.PageAnimation.ENTER_BELOW else PageTransition.PageAnimation.ENTER_RIGHT
          // scrapedCartTotal uses toPlainString so a BigDecimal such as 1.2E+3 is sent as "1200";
          // remainingAmount falls back to zero in the currency of the presenter's locale when no
          // initial state amount exists, while coreJaldelinAmount stays null in that case.
          val path = checkoutPagePathProvider.createLoanAmountPath(
            this,
            LoanAmountPageData(
              origin = checkoutPfOrigin,
              editingCardType = cardType,
              loanTypeData = loanTypeData,
              scrapedCartTotal = loanTypeData.amount?.amount?.toPlainString(),
              remainingAmount = loanTypeData.initialState?.jaldelinAmount ?: Money.zero(CurrencyUnit.of(locale)),
              coreJaldelinAmount = loanTypeData.initialState?.jaldelinAmount,
              merchant = merchant,
              locale = locale,
              checkoutTypeData = checkoutCardTypeData
            ),
            pageAnimation,
            checkoutCardTypeData.productArea
          )
          // The amount page is pushed as a new page unless replaceCurrent was set.
          Single.just(PfResult.PfEffect.NavigateEffect(path, navigationMode))
        }
  }

  override fun createCheckoutFromAmount(
      merchant: Merchant?,
      amount: Money,
      merchantAri: String?,
      cardType: CardUseType?,
      origin: ActionListener
  ): Single<PfResult> {
    // The experiment variant decides between the envelope request path and the card-type fetch
    // path; both first reset the per-checkout fields.
    return when (experimentation.resolveVariant(CheckoutEnvelopeFeature.INSTANCE, true)) {
      ExperimentVariant.treatment -> {
        // The treatment path clears the ids of any earlier checkout so analytics for the new one
        // do not carry them.
        subpath = null
        checkoutAri = null
        termAri = null
        virtualCardAmount = amount
        merchantOffline = merchant?.offline
        this@CheckoutPfPresenter.merchantAri = merchant?.ari
        virtualCardAmount = amount
        this.origin = origin
        // Here merchantAri is the parameter, which shadows the field; the field was just set from
        // merchant?.ari through this@CheckoutPfPresenter.
        subpath = merchantAri
        val envelopeCheckoutRequest = when {
          // Branch order matters: a non-null merchantAri parameter wins even when merchant is
          // null. For example, an offer ari with merchant null builds a request with a null name,
          // a null field ari and that ari as offerAri; the checks below are reached only when the
          // parameter is null.
          merchantAri != null -> CreateVcnAppCheckoutRequest(
            amount.amountMinorInt,
            merchant?.name,
            this@CheckoutPfPresenter.merchantAri,
            merchant?.publicApiKey,
            offerAri = merchantAri
          )

          // Thrown synchronously from this method rather than returned as Single.error.
          merchant == null -> throw IllegalStateException("Missing required data to initiate checkout.")
          // A wildcard merchant is sent with the ari the presenter was constructed with instead of
          // its own.
          merchant.isWildcard -> CreateVcnAppCheckoutRequest(
            amount.amountMinorInt,
            merchant.name,
            wildcardMerchantAri
          )

          merchant.ari != null -> CreateVcnAppCheckoutRequest(
            amount.amountMinorInt,
            merchant.name,
            merchant.ari
          )

          else -> {
            val publicApiKey = merchant.publicApiKey
            // Reached only when the merchant has neither wildcard status nor an ari; a null public
            // key fails here before any request is built.
            requireNonNullWithMessage(publicApiKey, "Public api key required")
            CreateVcnAppCheckoutRequest(
              amount.amountMinorInt,
              merchant.name,
              this@CheckoutPfPresenter.merchantAri,
              publicApiKey
            )
          }
        }
        // Started before the request, so a later recordPerformance sets its status on this trace
        // instead of opening a new one.
        performanceTrace = performanceTracker.startTrace(TraceName.CHECKOUT_PF)
        // EnvelopeRedirectHandler receives the presenter plus reset and error actions bound to it,
        // and turns the envelope response into the next PfResult.
        checkoutGateway.startEnvelopeFlow(envelopeCheckoutRequest)
            .flatMap(
                EnvelopeRedirectHandler(
                    this,
                    ResetStateAction(this),
                    ErrorStateAction(this)
                )
            )
      }

      else -> {
        // Only this path logs the init events; the treatment path records none of them here.
        trackingGateway.trackNamedEvent(
            CheckoutPfEvent.CheckoutPfInit.standardName,
            merchantAri = merchant?.ari,
            metadata = CheckoutPfInitMetadata(checkoutPfOrigin = origin.name)
        )
        trackingGateway.logEvent(AnalyticsEvent2.CHECKOUT_PF_INIT, mapOf("origin" to origin.name))
        subpath = null
        checkoutAri = null
        termAri = null
        virtualCardAmount = amount
        merchantOffline = merchant?.offline
        this@CheckoutPfPresenter.merchantAri = merchant?.ari
        virtualCardAmount = amount
        this.origin = origin
        subpath = merchantAri

        // The card-type lookup result, together with the parameter merchantAri and the amount,
        // goes to StartCheckoutFunction, which produces the next PfResult.
        checkoutCardTypeDataUseCase.fetchCheckoutSingle(cardType, merchant)
            .flatMap(StartCheckoutFunction(this, merchantAri, amount, merchant))
      }
    }
  }

  override fun submitSelection(instrumentId: String, screenshotStr: String, url: String): Single<PfResult> {
    trackAction(LoanFlowStep.submit_split_pay_autopay_payment_method)
    return checkoutGateway.submit(
        url, SubmitSplitPayAutopayInfoData(instrumentId, screenshotStr)
    )
        .flatMap { handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT) }
  }

  override fun submitPaymentPlan(url: String, screenshotStr: String, paymentInstrumentAri: String): Single<PfResult> {
    trackAction(LoanFlowStep.submit_split_pay_autopay_payment_method)
    // Pairs the chosen payment instrument with the page screenshot string into one
    // disclosures-and-loan body.
    val loan = SubmitDisclosuresAndLoan(paymentInstrumentAri, screenshotStr)
    return checkoutGateway.submit(url, loan)
        .flatMap { handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT) }
  }

  // The autopay payment method page reaches this presenter as an AmendmentSource, with the step URL.
  override fun requestAmendment(amendmentId: String?, locale: String): Single<PfResult> =
      submitInstallmentAutopay(amendmentId, locale)

  override fun submitInstallmentAutopay(instrumentId: String?, url: String): Single<PfResult> {
    trackAction(LoanFlowStep.submit_installment_autopay_payment_method)
    // The instrument id may be null and is sent as-is in the autopay body.
    return checkoutGateway.submit(url, SubmitAutopayInfoData(instrumentId))
        .flatMap { handleNetworkResponse(it, NavigationMode.REPLACE_CURRENT) }
  }

  override fun createPurchase(
      url: String,
      merchantAri: String?,
      trackInfo: String,
      screenshotStr: String,
      instrumentAri: String?,
      disclosuresSource: String?
  ): Single<PfResult> {
    // filterValues then mapValues drops null entries and retypes the map to non-null values; with
    // termLength null the map simply has no term_length key. merchant_ari here is the parameter,
    // not the field.
    trackingGateway.logEvent(AnalyticsEvent2.CONFIRMATION_SCREEN_CLICKED_TO_CONFIRM, mapOf(
        "term_ari" to termAri,
        "term_length" to termLength,
        "merchant_ari" to merchantAri,
        "subpath" to trackInfo,
        "event_id" to eventId
    ).filterValues { it != null }.mapValues { it.value!! })
    trackingGateway.trackNamedAction(
        "til_confirmation_continue_tapped",
        merchantAri = merchantAri,
        checkoutAri = checkoutAri
    )


    // The loan-flow action is tracked after the two confirmation events and before the request
    // goes out.
    trackAction(LoanFlowStep.confirm_adaptive_loan)
    return checkoutGateway.submit(
        url,
        AdaptiveConfirmLoanData(
            instrumentAri,
            disclosuresSource,
            screenshotStr
        )
    )
        .flatMap(object : Function<ApiResult<*, *>, Single<PfResult>> {
          // The unchecked cast assumes the gateway returns checkout step bodies with
          // PfErrorResponse errors; a different type would fail later where the body is used, not
          // here.
          override fun apply(networkResponse: ApiResult<*, *>): Single<PfResult> {
            return handleNetworkResponse(
                networkResponse as ApiResult<CheckoutPfResponse, PfErrorResponse>,
                NavigationMode.REPLACE_CURRENT
            )
          }

        })
  }

  fun onCheckoutComplete(checkoutSuccessEvent: CheckoutState?, cardType: CardUseType?): Single<PfResult> {
    // A null state closes the flow without recording performance; the other states record Success
    // first.
    return when (checkoutSuccessEvent) {
      null -> onPfComplete.invoke(CheckoutExit.Terminal.Closed)
      CheckoutState.COMPLETE -> {
        // Success analytics are sent before the card type check, so they are logged even when a
        // null card type then throws.
        trackCheckoutSuccess()
        requireNonNullWithMessage(cardType, "Card type must not be null")
        recordPerformance(PerformanceTracker.TrackingStatus.Success)
        onPfComplete.invoke(CheckoutExit.Success.Completed(cardType))
      }

      CheckoutState.CLOSED -> {
        // A user-closed checkout still counts as Success on the performance trace.
        recordPerformance(PerformanceTracker.TrackingStatus.Success)
        onPfComplete.invoke(CheckoutExit.Terminal.Closed)
      }
    }
  }

  override fun onInstrumentChanged(id: String, instrument: Instrument) = selectInstrument(id, instrument)

  fun selectInstrument(stepName: String, instrument: Instrument) {
    // Keyed by step name; handleStepResponse looks instruments up by the response class's simple
    // name, so only entries stored under that name preselect an instrument.
    stepInstruments[stepName] = instrument
  }

  /**
   * Central dispatch for every submit path: successes go to step handling, server errors to the
   * error screen and network failures to a retryable effect; the success branch assumes a non-null
   * body.
   */
  fun handleNetworkResponse(
      networkResponse: ApiResult<CheckoutPfResponse, PfErrorResponse>,
      navigationMode: NavigationMode
  ): Single<PfResult> = when (networkResponse) {
    is ApiResult.SuccessResponse -> handleStepResponse(
        networkResponse.body!!,
        navigationMode
    )

    is ApiResult.ServerErrorResponse -> handlePfError(
        networkResponse
    )

    is ApiResult.NetworkError -> handleNetworkError(networkResponse)
  }

  fun handlePfError(error: ApiResult.ServerErrorResponse<PfErrorResponse>): Single<PfResult> {
    val body = error.body
    // Retryable HTTP statuses are reported as unexpected errors, all others as ordinary flow
    // errors.
    val eventType: AnalyticsEvent2 = if (isRetryableStatus(error.code)) {
      AnalyticsEvent2.CHECKOUT_PF_UNEXPECTED_ERROR
    } else {
      AnalyticsEvent2.CHECKOUT_PF_ERROR
    }
    // listOfNotNull leaves out any field missing from the error body, so an error without a step
    // produces no step key.
    trackingGateway.trackEventWithArea(
        eventType,
        AnalyticsEvents.checkoutArea,
        data = listOfNotNull(
            body?.error?.code?.let { "checkout_pf_error_type" to it },
            body?.error?.message?.let { "error_message" to it },
            body?.step?.let { "step" to it },
            body?.flowAri?.let { "ari" to it }
        ).toMap()
    )
    trackingGateway.trackNamedEvent(
        AnalyticsEvents.checkoutPfError,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        metadata = CheckoutPfErrorMetadata(
            checkoutPfErrorType = body?.error?.code,
            checkoutPfStepName = body?.step
        )
    )

    trackingGateway.trackNamedEvent(
        AnalyticsEvents.checkoutPfServerError,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri
    )

    // Only standalone checkouts report to client monitoring, falling back to "server_error" when
    // the body has no error code.
    if (origin == ActionListener.Standalone) {
      successClientMonitoringUseCase.logError(error.code, "checkout_pf", body?.error?.code ?: "server_error", body?.step, body?.flowAri, null)
    }

    // Exiting from the error screen finishes with NoEvent; stateUpdated records the failure (an
    // error that carries no cause) on the performance trace.
    return createPfErrorSingle(
        response = error.body,
        stringGetter = stringGetter,
        onPfComplete = PfResult.PfResultSource { onPfComplete(it as CheckoutExit) },
        fail = CheckoutExit.Terminal.NoEvent,
        stateUpdated = { recordPerformance(PerformanceTracker.TrackingStatus.Error(null)) }
    )
  }

  fun handleNetworkError(error: ApiResult.NetworkError): Single<PfResult> {
    // Logged at warning level with the underlying throwable attached.
    trackingGateway.trackEventWithArea(
        AnalyticsEvent2.CHECKOUT_PF_NETWORK_ERROR,
        AnalyticsEvents.checkoutArea,
        error = error.error,
        logLevel = LogLevel.WARNING
    )
    trackingGateway.trackNamedEvent(
        AnalyticsEvents.checkoutPfNetworkError,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri
    )
    if (origin == ActionListener.Standalone) {
      successClientMonitoringUseCase.logError(null, "checkout_pf", "network_error", error.error.message, null, null)
    }
    // Returns an effect instead of ending the flow, so the page can offer a retry.
    return Single.just(PfResult.PfEffect.NetworkErrorEffect(error))
  }

  fun handleStepResponse(
      response: CheckoutPfResponse,
      navigationMode: NavigationMode
  ): Single<PfResult> {
    // An unmapped response class gives a null step name, which trackStep records as "unknown".
    trackStep(CheckoutPfResponse.RESPONSE_TO_STEP_MAP[response.javaClass])
    return when {
      response is InitiatedAnywhere -> {
        // Underwriting starts with the checkout ari from the response itself, not the stored
        // field; its result is mapped by ActionResponseMapper.
        checkoutGateway.startUnderwriting(
            response.actions.startUnderwriting.path, StartUnderwritingData(response.data.checkoutAri)
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .flatMap(ActionResponseMapper(this, navigationMode))
      }

      response is Underwriting -> {
        // Needs the checkoutAri field to be set, otherwise !! throws; the result passes through
        // UnderwritingPendingCheck and the retry transformer repeats the poll on
        // NotWhatWasExpectedException before BoundResponseMapper produces the step.
        checkoutGateway.pollUnderwriting(
            response.actions.pollUnderwriting.path,
            true,
            30,
            StartUnderwritingData(checkoutAri!!)
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .flatMap(UnderwritingPendingCheck(this@CheckoutPfPresenter))
            .compose(SingleRetryTransformer(3, 5, 0L, arrayListOf(NotWhatWasExpectedException::class.java), rxPoll))
            .flatMap(BoundResponseMapper(this@CheckoutPfPresenter, navigationMode))
      }

      response is AdaptiveTerms -> {
        // getOrigin throws if no checkout origin was stored, so this page cannot be built before a
        // checkout starts.
        val adaptiveTermsPath = checkoutPagePathProvider.createAdaptiveTermsPath(
            getOrigin(), this, response, productArea, termAri, merchantAri, checkoutAri
        )
        Single.just(PfResult.PfEffect.NavigateEffect(adaptiveTermsPath, navigationMode))
      }

      response is RenleVelAndPaymentConfirmation -> {
        // The presenter fills several listener roles for the page, and any instrument stored for
        // this response class is passed so the page opens with it selected.
        val composePath = checkoutPagePathProvider.createRenleVelInstallmentsPath(
            this,
            response,
            this,
            this,
            this,
            stepInstruments[response.javaClass.simpleName],
            productArea,
            checkoutAri,
            merchantAri,
            checkoutProductTags,
            affirmCardType,
            getOrigin()
        )
        Single.just(PfResult.PfEffect.NavigateEffect(composePath, navigationMode))
      }

      response is RenleVelSplitPayAndPaymentConfirmation -> {
        val composePath = checkoutPagePathProvider.createRenleVelSplitPayPath(
            this,
            response,
            this,
            this,
            stepInstruments[response.javaClass.simpleName],
            productArea,
            checkoutAri,
            merchantAri,
            checkoutProductTags,
            affirmCardType,
            getOrigin()
        )
        Single.just(PfResult.PfEffect.NavigateEffect(composePath, navigationMode))
      }

      response is AutoPayInstallmentsConfirmation -> {
        val composePath = paymentPrefsPathProvider.createAutoPayInstallmentsConfirmationPath(
            stepInstruments[response.javaClass.simpleName],
            this,
            this,
            response,
            getOrigin(),
            merchantAri,
            checkoutAri,
            checkoutProductTags,
            affirmCardType,
            productArea
        )
        Single.just(PfResult.PfEffect.NavigateEffect(composePath, navigationMode))
      }

      // Unlike the installment pages, the downpayment and split-pay autopay paths take no origin.
      response is AdaptiveDownpayment -> {
        val composePath = paymentPrefsPathProvider.createDownpaymentPath(
            stepInstruments[response.javaClass.simpleName],
            this,
            this,
            response,
            merchantAri,
            checkoutAri,
            checkoutProductTags,
            affirmCardType,
            productArea
        )
        Single.just(PfResult.PfEffect.NavigateEffect(composePath, navigationMode))
      }

      response is AdaptiveSplitPayAutopay -> {
        val composePath = paymentPrefsPathProvider.createSplitPayAutopayPath(
            stepInstruments[response.javaClass.simpleName],
            this,
            this,
            response,
            merchantAri,
            checkoutAri,
            checkoutProductTags,
            affirmCardType,
            productArea
        )
        Single.just(PfResult.PfEffect.NavigateEffect(composePath, navigationMode))
      }

      response is AdaptiveAutopayInstallments -> {
        val composePath = paymentPrefsPathProvider.createInstallmentAutopayPath(
            stepInstruments[response.javaClass.simpleName],
            this,
            this,
            response,
            getOrigin(),
            merchantAri,
            checkoutAri,
            checkoutProductTags,
            affirmCardType,
            productArea
        )
        Single.just(PfResult.PfEffect.NavigateEffect(composePath, navigationMode))
      }

      // Identity Steps

      response is SSN4StepUpResponse -> {
        // responseMapper turns the step-up response into page data bound to this presenter; the
        // page itself comes from the shared identity path factory.
        Single.just(
            PfResult.PfEffect.NavigateEffect(
                identitySharedStepsPathProvider.ssn4PagePath(
                    responseMapper.createSsn4StepUp(this, response), productArea
                ), navigationMode
            )
        )
      }

      response is ActiveVirtualCard -> {
        // Success analytics run before the exit, and client monitoring hears of completion only
        // for standalone checkouts.
        trackCheckoutSuccess()
        if (origin == ActionListener.Standalone) {
          successClientMonitoringUseCase.logComplete()
        }
        // Ends the flow with the stored card type, so affirmCardType must already be set.
        onPfComplete.invoke(CheckoutExit.Success.Completed(affirmCardType))
      }

      response is ExtendedVictim -> {
        trackingGateway.logEvent(
            AnalyticsEvent2.VCN_DENIAL_REASON_SHOWN, mapOf(
            "decision" to "extended_victim",
            "reason" to response.data.response.message
        )
        )
        // The denial reason comes straight from the response message, with no fallback.
        onPfComplete.invoke(CheckoutExit.Terminal.ExtendedVictim)
      }

      response is Declined -> {
        // declinationReason throws when neither V2 copy nor a reason message is present, so the
        // exit below is then never reached.
        trackingGateway.logEvent(
            AnalyticsEvent2.VCN_DENIAL_REASON_SHOWN, mapOf(
            "decision" to "declined",
            "reason" to declinationReason(
                response.data.response.declinedDecision, response.data.declinationCopyV2
            )
        )
        )
        trackingGateway.logEvent(
            AnalyticsEvent2.FIREBASE_CHECKOUT_DECLINE, mapOf(
            "status" to "declined",
            "checkout_ari" to response.ari
        )
        )
        trackingGateway.trackNamedActionWithMetadata(
            "checkout_declination_impression",
            page = Page("declined", productArea),
            metadata = buildDeclinationMetadata(
                declinationCopyData = response.data.declinationCopyV2,
                declinedDecisionUI = response.data.response.declinedDecision.reasonUI,
                declinationTemplateData = response.data.declinationTemplateData
            )
        )
        // The whole declined response is handed to the exit so the caller can render it.
        onPfComplete.invoke(CheckoutExit.Terminal.Declined(response))
      }

      // Unlike a plain decline, this keeps the flow open and navigates to a declination page.
      response is SplitPayDeclined -> handleSplitPayDeclined(response)

      response is CheckoutPfIxsafenResponse -> {
        // The casts assume these checkout responses also implement the ixsafen response types; if
        // not, a ClassCastException is thrown.
        Single.just(
            PfResult.PfEffect.NavigateEffect(
                ixsafenPathProvider.createShowPath(this, response as ShowIxsafenResponse),
                navigationMode
            )
        )
      }

      response is CheckoutPfPendingIxsafenResponse -> {
        Single.just(
            PfResult.PfEffect.NavigateEffect(
                ixsafenPathProvider.createPendingPath(
                    this,
                    response as PendingIxsafenResponse
                ), navigationMode
            )
        )
      }

      // Both link pages are built from page data that responseMapper binds back to this presenter,
      // which then receives the poll, resend and skip callbacks.
      response is CheckoutPfPendingSmsLinkResponse -> {
        Single.just(
            PfResult.PfEffect.NavigateEffect(
                identitySharedStepsPathProvider.verifySmsLinkPath(
                    responseMapper.createSmsLink(this, response, productArea)
                ), navigationMode
            )
        )
      }

      response is CheckoutPfPendingEmailLinkResponse -> {
        Single.just(
            PfResult.PfEffect.NavigateEffect(
                identitySharedStepsPathProvider.emailLinkPath(
                    responseMapper.createEmailLink(this, response),
                    productArea,
                    checkoutAri,
                    merchantAri
                ), navigationMode
            )
        )
      }

      response is CheckoutPfPendingKbaResponse -> {
        Single.just(
            PfResult.PfEffect.NavigateEffect(
                    identitySharedStepsPathProvider.kbaPath(
                        responseMapper.createKba(this, response),
                        productArea,
                        checkoutAri,
                        merchantAri
                    ), navigationMode
                )
        )
      }

      else -> error("Unexpected Step response: $response")
    }
  }

  /**
   * Logs the denial reason and impression, then shows the exposure-limit declination page with the
   * first name from the response.
   */
  fun handleSplitPayDeclined(response: SplitPayDeclined): Single<PfResult> {
    trackingGateway.logEvent(
        AnalyticsEvent2.VCN_DENIAL_REASON_SHOWN, mapOf(
        "decision" to "declined",
        "reason" to declinationReason(
            response.data.response.declinedDecision, response.data.declinationCopyV2
        )
    )
    )
    trackingGateway.trackNamedActionWithMetadata(
        "checkout_declination_impression",
        page = Page("split_pay_declined", productArea),
        metadata = buildDeclinationMetadata(
            declinationCopyData = response.data.declinationCopyV2,
            declinedDecisionUI = response.data.response.declinedDecision.reasonUI,
            declinationTemplateData = response.data.declinationTemplateData
        )
    )
    val splitPayDeclinedPath = ExposureLimitDeclinationPath(
        flow = this,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        splitPayDeclined = response,
        firstName = response.data.response.firstName,
        productArea = productArea
    )
    // Always appended, whatever navigation mode the caller asked for.
    return Single.just(PfResult.PfEffect.NavigateEffect(splitPayDeclinedPath, NavigationMode.APPEND))
  }

  /**
   * V2 copy takes precedence; the reason message is required only when no V2 copy exists.
   */
  fun buildDeclinationMetadata(
      declinationCopyData: DeclinationCopyDataV2Response?,
      declinedDecisionUI: ReasonMessage?,
      declinationTemplateData: DeclinationTemplateData?
  ): UserViewsDeclinationPageMetadata = when {
    declinationCopyData != null -> {
      // Every copy part is followed by a space, including the last one.
      val body = buildString {
        // For example, body parts "You" and "were declined" give "You were declined " with a
        // trailing space.
        for (copy in declinationCopyData.body) {
          append(
              when (copy) {
                is AffirmCopy.AffirmMark -> copy.value
                is AffirmCopy.AffirmPlainText -> copy.value
              }
          )
          append(" ")
        }
      }
      UserViewsDeclinationPageMetadata(
          body,
          declinationTemplateData?.declinationReason,
          declinationTemplateData?.noticeLink
      )
    }
    else -> {
      // Throws when the response has neither V2 copy nor a reason message.
      requireNonNullWithMessage(declinedDecisionUI, "Reason is missing from the response")
      UserViewsDeclinationPageMetadata(
          declinedDecisionUI.main,
          declinationTemplateData?.declinationReason,
          declinationTemplateData?.noticeLink
      )
    }
  }

  /**
   * Copies the field into a local so the null check and the return see the same value.
   */
  fun getOrigin(): ActionListener {
    val checkoutOrigin = origin
    requireNonNullWithMessage(checkoutOrigin, "Origin must be set before get")
    return checkoutOrigin
  }

  fun declinationReason(
      decision: DeclinedDecision,
      declineData: DeclinationCopyDataV2Response?
  ): String {
    // Precedence: the V2 header text, then the reason message's main text, else null, which then
    // throws below.
    val declinationReason = when {
      declineData != null -> when (val header = declineData.header) {
        is AffirmCopy.AffirmMark -> header.value
        is AffirmCopy.AffirmPlainText -> header.value
      }
      decision.reasonUI != null -> decision.reasonUI!!.main
      else -> null
    }
    requireNonNullWithMessage(declinationReason, "Missing reason in declined response")
    return declinationReason
  }

  /**
   * Starts a trace lazily when no earlier step started one, so a status is never dropped.
   */
  fun recordPerformance(status: PerformanceTracker.TrackingStatus) {
    if (performanceTrace == null) {
      performanceTrace = performanceTracker.startTrace(TraceName.CHECKOUT_PF)
    }
    performanceTrace?.setStatus(status)
  }

  fun trackStep(stepName: String?) {
    // A null step name is logged as "unknown" in both trackers.
    val checkoutPfStep = stepName ?: "unknown"
    trackingGateway.logEvent(AnalyticsEvent2.CHECKOUT_PF_STEP, mapOf("step" to checkoutPfStep))
    trackingGateway.trackNamedEvent(
        CheckoutPfEvent.CheckoutPfStep.standardName,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        metadata = CheckoutPfStepMetadata(checkoutPfStepName = checkoutPfStep)
    )
  }

  /**
   * Sends the enum constant's name to both the event log and the named-action tracker, tagged with
   * the current merchant and checkout aris.
   */
  fun trackAction(action: LoanFlowStep) {
    trackingGateway.logEvent(
        AnalyticsEvent2.CHECKOUT_PF_ACTION,
        mapOf("checkout_pf_action_name" to action.name)
    )
    trackingGateway.trackNamedAction(
        CheckoutPfEvent.CheckoutPfAction.standardName,
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        metadata = CheckoutPfActionMetadata(checkoutPfActionName = action.name)
    )
  }

  fun trackCheckoutSuccess() {
    // A missing origin is itself reported at warning level, and a placeholder label is used so the
    // success events still go out.
    val checkoutOrigin = origin?.name ?: run {
      trackingGateway.trackEventWithArea(
          AnalyticsEvent2.CHECKOUT_ORIGIN_MISSING_ERROR,
          AnalyticsEvents.checkoutArea,
          logLevel = LogLevel.WARNING
      )
      "Unknown checkout origin"
    }

    // Null values are dropped, so a checkout with no subpath or virtual card amount logs without
    // those keys.
    trackingGateway.logEvent(
        AnalyticsEvent2.CONFIRM_SCREEN_CHECKOUT_SUCCESS,
        mutableMapOf<String, Any?>(
            "origin" to checkoutOrigin,
            "subpath" to subpath,
            "checkout_ari" to checkoutAri,
            "merchant_ari" to merchantAri,
            "virtual_card_amount" to virtualCardAmount
        ).filterValues { it != null }.mapValues { it.value!! }
    )
    // Carries the merchant's offline flag, which may be null when no merchant was given.
    trackingGateway.trackNamedEvent(
        "vcn_checkout_complete",
        merchantAri = merchantAri,
        checkoutAri = checkoutAri,
        metadata = UserVcnCheckoutCompleteMetadata(checkoutOrigin, merchantOffline)
    )
  }

  /**
   * Lets callers build a presenter by supplying only the exit callback.
   */
  interface CheckoutPfPresenterFactory {
    fun create(onPfComplete: (CheckoutExit) -> Single<PfResult>): CheckoutPfPresenter
  }


}
