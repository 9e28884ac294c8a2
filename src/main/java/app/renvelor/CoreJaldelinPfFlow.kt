/*
 * Runs a chain of server steps in which each response names the next request, and every response
 * goes back through handleFlowResult until a screen, an error effect or an exit is returned.
 * Login, starting underwriting, polling and income submission all feed their responses into that
 * same method, so one flow can make several round trips. start must be called first, because it
 * sets the origin, merchant, actions and trace that the approved and declined steps read later.
 * The started flag, shared by every screen the flow opens, makes the first screen append and each
 * later one replace.
 */
package app.renvelor

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.analytics.jaldelin.SuccessRateJaldelinFlag
import app.core.StringResolver
import app.cybefen.JaldelinExit
import app.cybefen.JaldelinOrigin
import app.guarantee.jaldelin.GuaranteeComposePathFactory
import app.input2.LocaleProvider
import app.instore.InStoreActionLoader
import app.merchant.MerchantDetailsPathFactory
import app.network.core.RetryConfig
import app.network.result.ApiResult
import app.network.status.Either
import app.onboarding.state.PfResult
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.ralretor.JaldelinDependencies
import app.ralretor.JaldelinDisposableConsumer
import app.resources4.ResourceIds
import app.tabs.IaPathProvider
import app.verify.EntryPoint
import app.verify.IncomePfRepository
import app.verify.PfLoginFlowFactory
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.coreprequal.api.analytics.CoreJaldelinPfErrorMetadata
import com.eldarix.coreprequal.api.analytics.CoreJaldelinPfStepMetadata
import com.eldarix.coreprequal.implementation.analytics.CoreJaldelinServerError
import com.eldarix.coreprequal.implementation.compose.CoreJaldelinSuccessComposePath
import com.eldarix.coreprequal.network.request.CoreJaldelinPfEmptyRequestBody
import com.eldarix.coreprequal.network.request.CoreJaldelinPfFlowVersion
import com.eldarix.coreprequal.network.request.CoreJaldelinPfRequest
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import drarovex.PfErrorHandler
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import java.util.UUID

/**
 * Drives the core jaldelin product flow over the jaldelin pf API. start initiates it for a
 * merchant, handleFlowResult turns each server step into a PfResult, and the flow ends through
 * onPfComplete with a [JaldelinExit]. Income submission is served through IncomePfRepository.
 */
class CoreJaldelinPfFlow(
  val trackingGateway: CombinedAnalyticsTracker,
  private val dependencies: JaldelinDependencies,
  private val guaranteeGateway: GuaranteeGateway,
  private val rxPoll: RetryConfig,
  private val stringGetter: StringResolver,
  private val iaPathProvider: IaPathProvider,
  private val merchantDetailsPathFactory: MerchantDetailsPathFactory,
  private val pfLoginFlowFactory: PfLoginFlowFactory,
  private val jaldelinPathProvider: GuaranteeComposePathFactory,
  val onPfComplete: (JaldelinExit) -> Single<PfResult>,
  private val localeProvider: LocaleProvider,
  private val performanceTracker: PerformanceTracker,
) : IncomePfRepository, InStoreActionLoader {

  /** Set by start; the approved and declined steps answer according to where the flow began. */
  private var origin: JaldelinOrigin? = null

  /**
   * Set by start. The merchant-details approval dereferences it with !!, so that branch fails if
   * start was never called.
   */
  private var inStoreMerchant: InStoreMerchant? = null

  /**
   * Set by start and passed unchanged to the success page of the merchant-details approval.
   */
  private var actions: List<Action> = emptyList()

  /** Null until start begins a trace, so emitEvent does nothing before then. */
  private var performanceSink: TraceSink? = null

  /** The first screen of the flow is appended; later screens replace the current one. */
  private var started: Boolean = false

  /**
   * A getter, so dependencies.coreJaldelinApiService is read again on each use instead of being
   * stored once.
   */
  private val api get() = dependencies.coreJaldelinApiService

  /**
   * Records the caller's context, opens a performance trace and logs the init event, all at call
   * time. Only the network request waits for subscription.
   */
  fun start(
    origin: JaldelinOrigin,
    inStoreMerchant: InStoreMerchant,
    actions: List<Action>,
  ): Single<PfResult> {
    // These fields must be set before any response arrives, because the approved and declined
    // steps read them when the chain reaches a terminal step.
    this.origin = origin
    this.inStoreMerchant = inStoreMerchant
    this.actions = actions
    // Only the declined, extended-victim, loan-amount and error outcomes set this trace's status,
    // through emitEvent.
    performanceSink = performanceTracker.startTrace(SuccessRateJaldelinFlag.INSTANCE)
    // Each start sends a fresh random tracking id together with a fixed flow version.
    val initiateData = CoreJaldelinPfRequest.InitiateCoreJaldelinData(
      trackingId = UUID.randomUUID().toString(),
      flowVersion = CoreJaldelinPfFlowVersion.jaldelin_2020_07_21,
    )
    // The flow version is logged with the page type of the origin the flow started from.
    trackingGateway.trackEvent(
      AnalyticsEvent2.CORE_JALDELIN_PF_INIT,
      mapOf(
        "flow_version" to initiateData.flowVersion,
        "originating_page_type" to origin.originatingPageType,
      ),
    )
    // JaldelinDisposableConsumer is handed the Disposable of this subscription. Its response is
    // then fed into handleFlowResult, which starts the step chain.
    return api.initiate(initiateData)
      .doOnSubscribe(JaldelinDisposableConsumer(dependencies))
      .flatMap { handleFlowResult(it) }
  }

  /**
   * The InStoreActionLoader entry point; its anywhereActions become the flow's actions.
   */
  override fun load(
    origin: JaldelinOrigin,
    inStoreMerchant: InStoreMerchant,
    anywhereActions: List<Action>,
  ): Single<PfResult> = start(origin, inStoreMerchant, anywhereActions)

  /**
   * Maps one API result to the next Single. Steps that need another request call back into this
   * method, so the chain goes on until a non-request effect or an exit is returned.
   */
  fun handleFlowResult(result: ApiResult<CoreJaldelinPfResponse, PfErrorResponse>): Single<PfResult> {
    // Success responses are routed by step type. Network and server errors become error effects,
    // and both also mark the trace as failed.
    return when (result) {
      is ApiResult.SuccessResponse -> {
        // A success result with a null body throws here. Inside a flatMap, that exception becomes
        // the Single's error.
        val response = result.body!!
        // Each successful step is logged twice: as a plain event and as a chrono event with step
        // metadata.
        trackingGateway.trackEvent(AnalyticsEvent2.COREPREQUAL_PF_STEP, mapOf("step" to response.step))
        trackingGateway.trackChronoEvent(
          AnalyticsEvent2.COREPREQUAL_PF_STEP.standardName,
          metadata = CoreJaldelinPfStepMetadata(coreprequalPfStepName = response.step),
        )
        // An unknown step throws a RuntimeException, which inside a flatMap reaches the subscriber
        // as an error.
        when (response) {
          // The user signs in first; the login flow's exit posts to the identify-user URL.
          is CoreJaldelinPfResponse.CoreJaldelinPfInitiatedResponse ->
            pfLoginFlowFactory.createLoginFlow(
              PfUrlExitHandler(this, response.actions.identifyUserUrl),
              AuthPfStartFlowContext(Scope.jaldelin, response.flowAri),
              EntryPoint.CORE_JALDELIN,
            ).start(PfFlowState.StartingFlow)

          is CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse ->
            postEmptyRequest(response.actions.startUnderwriting.pfUrl)

          is CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse ->
            api.submit(
              response.actions.pollUnderwriting.pfUrl,
              CoreJaldelinPfRequest.PollUnderwritingRequest(5),
            ).compose(rxPoll.singleRetry(100L, 8, 6 * 1000, null))
              .flatMap { handleFlowResult(it) }

          is CoreJaldelinPfResponse.CoreJaldelinPfApprovedResponse -> approved(response)

          is CoreJaldelinPfResponse.CoreJaldelinPfVerifyIncomeResponse -> Single.just(
            PfResult.PfEffect.NavigateEffect(
              jaldelinPathProvider.createCoreJaldelinVerifyIncomePath(
                copy(JaldelinStringIds.core_jaldelin_verify_income_title),
                copy(JaldelinStringIds.core_jaldelin_verify_income_body),
                copy(JaldelinStringIds.core_jaldelin_verify_income_fieldprompt),
                copy(JaldelinStringIds.core_jaldelin_verify_income_tooltip),
                copy(JaldelinStringIds.core_jaldelin_verify_income_button_text),
                response.actions.startUnderwriting,
                this,
              ),
              resolveNavigationMode(),
            ),
          )

          // A blocking screen whose button leads to the first IA path; the flow does not
          // complete through onPfComplete here.
          is CoreJaldelinPfResponse.CoreJaldelinPfExtendedVictimResponse -> {
            // The trace is marked successful even though this outcome shows a blocking screen.
            emitEvent(PerformanceTracker.TrackingStatus.Success)
            // The button path is the first of iaPathProvider.createPaths(). If that list is empty,
            // first() throws NoSuchElementException.
            Single.just(
              PfResult.PfEffect.BlockingScreenEffect(
                BlockingView.TextSource.AffirmCopyText(copy(JaldelinStringIds.core_jaldelin_extended_victim_title)),
                Either.Left(BlockingView.TextSource.AffirmCopyText(copy(JaldelinStringIds.core_jaldelin_extended_victim_message))),
                BlockingView.TextSource.AffirmCopyText(copy(JaldelinStringIds.core_jaldelin_extended_victim_button_text)),
                ResourceIds.icon_circle_info,
                iaPathProvider.createPaths().first(),
              ),
            )
          }

          is CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse -> {
            // Marked as a success for the trace before the origin decides how the decline is
            // shown.
            emitEvent(PerformanceTracker.TrackingStatus.Success)
            // Depending on origin, this either reopens merchant details or exits through
            // onPfComplete.
            declined()
          }

          is CoreJaldelinPfResponse.CoreJaldelinPfUnknownResponse ->
            throw RuntimeException("Unknown step: ${response.step}")
        }
      }

      is ApiResult.NetworkError -> {
        // Network failures are logged at warning level together with the thrown error.
        trackingGateway.trackEventWithArea(
          event = AnalyticsEvent2.CORE_JALDELIN_PF_NETWORK_ERROR,
          error = result.error,
          logLevel = LogLevel.WARNING,
        )
        // Marks the trace as failed with the network error itself.
        emitEvent(PerformanceTracker.TrackingStatus.Error(result.error))
        // The effect carries the whole NetworkError result.
        Single.just(PfResult.PfEffect.NetworkErrorEffect(networkError = result))
      }

      is ApiResult.ServerErrorResponse -> {
        // The error body may be null. errorCode and currentStep are then null and are logged as
        // null values.
        val errorBody = result.body
        val errorCode = errorBody?.error?.code
        val currentStep = errorBody?.step
        // Logged under the keys error_type and current_step.
        trackingGateway.trackEvent(
          AnalyticsEvent2.CORE_JALDELIN_PF_ERROR,
          mapOf("error_type" to errorCode, "current_step" to currentStep),
        )
        // The same code and step go into the chrono event's metadata.
        trackingGateway.trackChronoEvent(
          AnalyticsEvent2.CORE_JALDELIN_PF_ERROR.standardName,
          metadata = CoreJaldelinPfErrorMetadata(
            coreprequalPfErrorType = errorCode,
            coreprequalPfStepName = currentStep,
          ),
        )
        // With a null body, the message reads "Error: null, Current Step: null" followed by the
        // HTTP code.
        emitEvent(
          PerformanceTracker.TrackingStatus.Error(
            CoreJaldelinServerError(
              "Error: ${errorBody?.error}, Current Step: $currentStep, Code: ${result.code}",
            ),
          ),
        )
        // The same exit object goes both to the route handler and to the error Single, so both
        // report one exit.
        val errorExit = JaldelinExit.ErrorExit.ServerErrorExit
        // Builds the error result from the body, the resolved strings and a route handler bound to
        // this flow; the last argument is null.
        PfErrorHandler.createPfErrorSingle(
          errorBody,
          stringGetter,
          JaldelinRouteHandler(this, errorExit),
          errorExit,
          null,
        )
      }
    }
  }

  /**
   * From the card tab search the loan amount page follows; from merchant details the success page
   * offers the merchant's actions.
   */
  private fun approved(response: CoreJaldelinPfResponse.CoreJaldelinPfApprovedResponse): Single<PfResult> {
    // Read from the approved response's data; the formatted amount comes from getAmount with the
    // current locale.
    val jaldelinInfo = response.data.jaldelinInfo
    val amount = jaldelinInfo.getAmount(localeProvider.locale)
    // Logs the raw _amount value, not the formatted one, under jaldelin_amount_cents.
    trackingGateway.trackEvent(
      AnalyticsEvent2.CORE_JALDELIN_PF_SUCCESS,
      mapOf("jaldelin_amount_cents" to jaldelinInfo._amount),
    )
    // Each approval also logs the firebase approve event with status "approved", plus a matching
    // chrono event.
    trackingGateway.trackEvent(AnalyticsEvent2.FIREBASE_JALDELIN_APPROVE, mapOf("status" to "approved"))
    trackingGateway.trackChronoEvent("firebase_jaldelin_approve")
    // Only the merchant-details origin stays inside the flow. Any other origin, including a null
    // one before start, takes the else branch.
    return when (origin) {
      is JaldelinOrigin.CoreJaldelinPfMerchantDetailsOrigin -> Single.just(
        PfResult.PfEffect.NavigateEffect(
          CoreJaldelinSuccessComposePath(
            merchantName = inStoreMerchant!!.merchantName,
            actions = actions,
            maxJaldelinAmount = amount,
            hasDownpaymentContingency = jaldelinInfo.hasDownpaymentContingency,
            validityDurationDays = jaldelinInfo.validityDurationDays,
            coordinator = this,
          ),
          resolveNavigationMode(),
        ),
      )

      else -> {
        // Only this branch marks the trace successful; the merchant-details branch leaves the
        // trace status unset.
        emitEvent(PerformanceTracker.TrackingStatus.Success)
        // Hands the formatted amount to the exit handler, which decides what comes next.
        onPfComplete(JaldelinExit.NavigationExit.ShowLoanAmountExit(amount))
      }
    }
  }

  /** From merchant details the page reopens with the decline copy; the card tab handles its own. */
  private fun declined(): Single<PfResult> {
    // Binding origin to from lets the merchant-details branch read merchantAri, shopOrigin and
    // flowCopy through a smart cast.
    return when (val from = origin) {
      is JaldelinOrigin.CoreJaldelinPfMerchantDetailsOrigin -> Single.just(
        PfResult.PfEffect.NavigateEffect(
          merchantDetailsPathFactory.createPath(
            from.merchantAri,
            from.shopOrigin,
            from.flowCopy,
            true,
            inStoreMerchant,
            null,
            null,
            null,
            true,
          ),
          NavigationMode.REPLACE_CURRENT,
        ),
      )

      else -> onPfComplete(JaldelinExit.ErrorExit.CardTabDeclinedExit)
    }
  }

  /**
   * Saves the income first. Only a successful save posts to pfUrl, and that post re-enters
   * handleFlowResult with the next step.
   */
  override fun submitIncome(income: Income, pfUrl: PfUrl): Single<PfResult> {
    // Logged before the income is sent, so it is recorded even if the save fails.
    trackingGateway.trackEvent(
      AnalyticsEvent2.COREPREQUAL_PF_ACTION,
      mapOf("coreprequal_pf_action_name" to "submit_income"),
    )
    // A saved income starts underwriting; a failure is shown and underwriting is not started.
    return guaranteeGateway.submitGrossIncome(income).flatMap { result ->
      when (result) {
        is ApiResult.SuccessResponse -> postEmptyRequest(pfUrl.pfUrl)

        is ApiResult.NetworkError -> {
          // Logged the same way as a network error in handleFlowResult, but the trace status is
          // left unchanged.
          trackingGateway.trackEventWithArea(
            event = AnalyticsEvent2.CORE_JALDELIN_PF_NETWORK_ERROR,
            error = result.error,
            logLevel = LogLevel.WARNING,
          )
          // The explicit type argument makes every branch produce Single<PfResult>, so the flatMap
          // type-checks.
          Single.just<PfResult>(PfResult.PfEffect.NetworkErrorEffect(networkError = result))
        }

        is ApiResult.ServerErrorResponse -> {
          // Server errors from the income save are logged as unexpected errors, without the error
          // body.
          trackingGateway.trackEventWithArea(event = AnalyticsEvent2.CORE_JALDELIN_PF_UNEXPECTED_ERROR)
          // Shown as a NetworkErrorEffect that carries the server error response rather than a
          // network error.
          Single.just<PfResult>(PfResult.PfEffect.NetworkErrorEffect(serverErrorResponse = result))
        }
      }
    }
  }

  /** Posts an empty body to a step's action URL and handles the step that comes back. */
  fun postEmptyRequest(url: String): Single<PfResult> =
    api.submit(url, CoreJaldelinPfEmptyRequestBody()).flatMap { handleFlowResult(it) }

  /** Does nothing when no trace is active. */
  fun emitEvent(status: PerformanceTracker.TrackingStatus) {
    // With no active trace, the safe call skips the update.
    performanceSink?.setStatus(status)
  }

  /**
   * Called only by the verify-income and merchant-details approval screens; the declined page
   * always replaces the current screen.
   */
  private fun resolveNavigationMode(): NavigationMode {
    // The old value is read before the flag is set, so the first call sees false and every later
    // call sees true.
    val hasStarted = started
    started = true
    // For example, verify income shown first returns APPEND. After the income is submitted, an
    // approval at merchant details returns REPLACE_CURRENT.
    return if (hasStarted) NavigationMode.REPLACE_CURRENT else NavigationMode.APPEND
  }

  /**
   * Resolves a string resource into plain AffirmCopy text for screens built in this class.
   */
  private fun copy(resId: Int): AffirmCopy.AffirmPlainText = AffirmCopy.AffirmPlainText(stringGetter.get(resId))

  /**
   * A fun interface, so a lambda can supply it. The exit handler it receives has the same type as
   * onPfComplete.
   */
  fun interface Factory {
    // Each call is expected to build a new flow with its own origin, trace and started flag.
    fun createComponent(exitHandler: (JaldelinExit) -> Single<PfResult>): CoreJaldelinPfFlow
  }

  /**
   * Gives callers holding an ApiResult of unknown type parameters a static entry into
   * handleFlowResult.
   */
  companion object {
    /**
     * The cast checks only the ApiResult class, because the type arguments are erased. A body of
     * another type fails later, where it is first used as a CoreJaldelinPfResponse.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun handlePfResponse(flow: CoreJaldelinPfFlow, result: ApiResult<*, *>): Single<PfResult> =
      flow.handleFlowResult(result as ApiResult<CoreJaldelinPfResponse, PfErrorResponse>)
  }
}
