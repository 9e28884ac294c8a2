/*
 * Runs a multi-step guarantee flow against GuaranteeGateway and turns each server reply into a
 * PfResult effect for the caller to act on. load starts the flow and a performance trace. Replies
 * to load, collectIncome and checkForJaldelin go through handleFlowResult, which branches on the
 * response subtype to navigate, poll, hand off to the identity flow, show a blocking screen or
 * finish through onPfComplete. The instance keeps mutable state across calls: the stored
 * PromptVariant, the started flag that picks the navigation mode, the trace sink and the map of
 * server errors seen so far. load should run before the other calls, because the tracker choice
 * and the dismissible and forceShow checks all read the variant that load stores.
 */
package app.guarantee.compose

import analytics.CombinedAnalyticsTracker
import app.analytics.events.GuaranteeAnalytics
import app.analytics.guarantee.GuaranteePfTracker
import app.analytics.guarantee.MagicUrlServerErrorResponse
import app.analytics.guarantee.GuaranteeTracker
import app.analytics.guarantee.KnowYourSpendingTracker
import app.network.status.HttpStatusChecker
import app.network.status.Either
import app.core.StringResolver
import app.featureflags2.ExperimentRegistry
import tracking.events.GuaranteePfEvent
import app.guarantee.jaldelin.GuaranteeComposePathFactory
import app.guarantee.jaldelin.GuaranteePfExit
import app.guarantee.jaldelin.PromptTab
import app.guarantee.jaldelin.PromptVariant
import app.analytics.LogLevel
import app.network.core.RetryConfig
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.resources4.ResourceIds
import app.tabs.IaPathProvider
import app.verify.IdentityPfScopeLauncher
import app.verify.IncomePfRepository
import com.eldarix.auth.network.api.request.IdentityPfContext
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.checkout.analytics.GuaranteeServerError
import com.eldarix.guarantee.analytics.GuaranteePfActionMetadata
import com.eldarix.guarantee.analytics.GuaranteePfErrorMetadata
import com.eldarix.guarantee.analytics.GuaranteePfInitMetadata
import com.eldarix.guarantee.analytics.GuaranteePfStepMetadata
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.implementation.GuaranteePfDeclinedComposePath
import com.eldarix.guarantee.implementation.GuaranteePfJaldelinApplicationPromptComposePath
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.request.GuaranteePfEmptyRequestBody
import com.eldarix.guarantee.network.request.GuaranteePfFlowVersion
import com.eldarix.guarantee.network.request.GuaranteePfRequest
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import paths.PageOptions
import app.onboarding.state.PfResult
import drarovex.PfErrorHandler
import loaders.ResultLoader
import tracing.TraceKey
import analytics.events5.AnalyticsEvent2

/**
 * Implements ResultLoader through load and IncomePfRepository through submitIncome. It passes
 * itself to the paths and mappers it builds, so calls from those screens come back to this same
 * instance and share its state.
 */
class GuaranteePfFlow(
    val guaranteeGateway: GuaranteeGateway,
    private val rxPoll: RetryConfig,
    private val stringGetter: StringResolver,
    val trackingGateway: CombinedAnalyticsTracker,
    private val identityPfCoordinatorFactory: IdentityPfScopeLauncher,
    private val iaPathProvider: IaPathProvider,
    val onPfComplete: (GuaranteePfExit) -> Single<PfResult>,
    private val guaranteePfTrackerFactory: MagicUrlServerErrorResponse,
    private val jaldelinPathProvider: GuaranteeComposePathFactory,
    private val replaceAllowed: Boolean,
    private val experimentation: ExperimentRegistry,
    private val performanceTracker: PerformanceTracker,
) : ResultLoader, IncomePfRepository {

    /**
     * Set by the first resolveNavigationMode call and never reset. Only the first screen this
     * instance navigates to can be appended; every later screen replaces the current one.
     */
    private var started: Boolean = false

    /**
     * Written only by load and null until then. While it is null, the dismissible and forceShow
     * checks read as false and the lazy tracker falls back to GuaranteeTracker.
     */
    var flowOptions: PromptVariant? = null
        private set

    /**
     * Replaced on each load call. Until the first load, reportEvent has no sink and does nothing.
     */
    private var performanceSink: TraceSink? = null

    /**
     * Its size is passed as the count in GuaranteePfExit.DeclinedExit.ErrorExit. Iteration follows insertion
     * order.
     */
    private val collectedErrors = LinkedHashMap<PfErrorResponse, Any>()

    /**
     * Built on first access from whatever flowOptions holds at that moment, and never rebuilt, so
     * it should first be touched after load has set the variant. A KnowYourSpending variant gets
     * KnowYourSpendingTracker; anything else, including null, gets GuaranteeTracker. NONE mode
     * takes no lock, so the first access must not happen on two threads at once.
     */
    private val guaranteePfTracker: GuaranteePfTracker by lazy(LazyThreadSafetyMode.NONE) {
        when (flowOptions) {
            is PromptVariant.KnowYourSpending -> KnowYourSpendingTracker(trackingGateway)
            else -> GuaranteeTracker(trackingGateway)
        }
    }

    /**
     * Dispatches every flow reply. A success is tracked by step and then mapped per subtype.
     * Network and server errors mark the trace as failed and become error effects. Exceptions
     * thrown here, such as a null success body or an unknown step, reach a direct caller as thrown
     * exceptions. They become an error of the Single when this runs inside flatMap, as it does in
     * load, collectIncome and checkForJaldelin.
     */
    fun handleFlowResult(result: ApiResult<GuaranteePfResponse, PfErrorResponse>): Single<PfResult> {
        return when (result) {
            is ApiResult.SuccessResponse -> {
                // The non-null assertion means a success response without a body throws
                // NullPointerException instead of producing an effect.
                val response = result.body!!
                trackingGateway.trackEvent(
                    AnalyticsEvent2.GUARANTEE_PF_STEP,
                    mapOf("step" to response.step),
                )
                // Each step is reported twice: once as a plain event with a step map and once as a
                // chrono event with typed metadata. The other branches follow the same paired
                // pattern.
                trackingGateway.trackChronoEvent(
                    GuaranteePfEvent.GuaranteePfStep.standardName,
                    metadata = GuaranteePfStepMetadata(guaranteePfStepName = response.step),
                )
                // Each subtype yields one Single. The polling step re-requests underwriting under
                // the retry policy and passes the reply to PfResponseMapper. The income and
                // application prompt steps navigate to a screen. Approved, declined and declined
                // V2 finish through onPfComplete. Extended victim shows a blocking screen.
                when (response) {
                    is GuaranteePfResponse.GuaranteePfIdentifyUserResponse -> {
                        val identityPayload = response.data.identityPayload
                        // Copies the identity payload's five fields into the guarantee context
                        // that starts identity verification.
                        val context = IdentityPfContext.IdentityPfGuaranteeContext(
                            IdentityPfContext.IdentityPfGuaranteeContext.Data(
                                identityPayload.adaptiveApplicationAri,
                                identityPayload.installmentLoanApplicationAri,
                                identityPayload.splitPayApplicationAri,
                                identityPayload.cohortId,
                                identityPayload.workOfDate,
                            ),
                        )
                        // Hands control to the identity flow, giving IdentifyUserExitMapper this
                        // flow and the response. The Single returned by startFlow is this branch's
                        // result.
                        identityPfCoordinatorFactory.launch(
                            IdentityPfScope.guarantee,
                            IdentifyUserExitMapper(this, response),
                        ).startFlow(context, PfFlowState.GoingForward)
                    }

                    is GuaranteePfResponse.GuaranteePfPollingResponse -> guaranteeGateway.pollUnderwriting(
                        response.actions.pollUnderwriting.pfUrl,
                        GuaranteePfRequest.PollUnderwritingRequest(5),
                    ).compose(rxPoll.singleRetry(100L, 8, 6 * 1000, null))
                        .flatMap(PfResponseMapper(this))

                    is GuaranteePfResponse.GuaranteePfApprovedResponse -> {
                        // Covers approval without a success screen: it tracks the amount, marks
                        // the trace Success and finishes at once with an ApprovedDecisionExit.
                        val data = response.data
                        trackingGateway.trackEvent(
                            AnalyticsEvent2.ANYWHERE_JALDELIN_APPROVED,
                            mapOf("jaldelin_amount_cents" to data.guarantee._amount),
                        )
                        trackingGateway.trackChronoEvent(GuaranteeAnalytics.anywhereJaldelinApprovedEvent)
                        trackingGateway.trackEvent(
                            AnalyticsEvent2.FIREBASE_JALDELIN_APPROVE,
                            mapOf("status" to "approved", "product" to "AAA"),
                        )
                        trackingGateway.trackChronoEvent("firebase_jaldelin_approve")
                        reportEvent(PerformanceTracker.TrackingStatus.Success)
                        // jaldelinResultCopy takes the unwrapped value of the flow copy field; the
                        // other three fields are passed through unchanged.
                        val decision = GuaranteeDecisionResponse(
                            guarantee = data.guarantee,
                            termDetails = data.termDetails,
                            deciderAri = data.deciderAri,
                            jaldelinResultCopy = data.flowCopy.jaldelinResultCopy.value,
                        )
                        onPfComplete(GuaranteePfExit.DecisionExit.ApprovedDecisionExit(decision))
                    }

                    is GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV1 ->
                        showSuccess(response)

                    is GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV2 ->
                        showSuccess(response)

                    is GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3 ->
                        showSuccess(response)

                    is GuaranteePfResponse.GuaranteePfVerifyIncomeResponse -> Single.just(
                        PfResult.PfEffect.NavigateEffect(
                            path = jaldelinPathProvider.createVerifyIncomePath(
                                response.data.flowCopy,
                                response.actions.startUnderwriting,
                                this,
                            ),
                            navigationMode = resolveNavigationMode(),
                        ),
                    )

                    is GuaranteePfResponse.GuaranteePfVerifyIncomeV2Response -> Single.just(
                        PfResult.PfEffect.NavigateEffect(
                            path = jaldelinPathProvider.createVerifyIncomeV2Path(
                                response.data.flowCopy,
                                response.actions.startUnderwriting,
                                this,
                            ),
                            navigationMode = resolveNavigationMode(),
                        ),
                    )

                    is GuaranteePfResponse.GuaranteePfCollectIncomeResponse -> {
                        // Marks the prompt impression. This may be the tracker's first access,
                        // which fixes its type from flowOptions.
                        guaranteePfTracker.onPromptImpressed()
                        Single.just(
                            PfResult.PfEffect.NavigateEffect(
                                path = jaldelinPathProvider.createCollectIncomePath(
                                    response,
                                    this,
                                ),
                                navigationMode = resolveNavigationMode(),
                            ),
                        )
                    }

                    is GuaranteePfResponse.GuaranteePfJaldelinApplicationPromptResponse -> {
                        // This step is tracked as an expired application, with a page view, before
                        // the prompt screen is pushed.
                        trackingGateway.trackEvent(AnalyticsEvent2.IA_GUARANTEE_EXPIRED_APPLICATION)
                        trackingGateway.trackPage(GuaranteeAnalytics.expiredGuaranteeApplicationPage)
                        Single.just(
                            PfResult.PfEffect.NavigateEffect(
                                path = GuaranteePfJaldelinApplicationPromptComposePath(
                                    response,
                                    this,
                                ),
                                navigationMode = resolveNavigationMode(),
                            ),
                        )
                    }

                    is GuaranteePfResponse.GuaranteePfDeclinedResponse -> {
                        // Declined still marks the trace Success; only the error branches mark it
                        // Error. Only this first declined version sends analytics here.
                        trackingGateway.trackEvent(AnalyticsEvent2.ANYWHERE_JALDELIN_DECLINED)
                        trackingGateway.trackChronoEvent("anywhere_jaldelin_declined")
                        reportEvent(PerformanceTracker.TrackingStatus.Success)
                        onPfComplete(GuaranteePfExit.DeclinedExit.DeclinedResponseExit(response))
                    }

                    is GuaranteePfResponse.GuaranteePfDeclinedV2Response -> {
                        reportEvent(PerformanceTracker.TrackingStatus.Success)
                        // The V2 decline wraps the response in a compose path, so the exit carries
                        // the screen to show.
                        onPfComplete(
                            GuaranteePfExit.DeclinedExit.DeclinedV2Exit(GuaranteePfDeclinedComposePath(response)),
                        )
                    }

                    is GuaranteePfResponse.GuaranteePfExtendedVictimResponse -> {
                        reportEvent(PerformanceTracker.TrackingStatus.Success)
                        val flowCopy = response.data.flowCopy
                        // first() throws NoSuchElementException when createPaths returns an empty
                        // list, so the provider must supply at least one path. That path becomes
                        // the blocking screen's exit target.
                        val exitPath = iaPathProvider.createPaths().first()
                        // Title, body and button text come from the flow copy; only the body is
                        // wrapped in Either.Left.
                        Single.just(
                            PfResult.PfEffect.BlockingScreenEffect(
                                BlockingView.TextSource.AffirmCopyText(flowCopy.title),
                                Either.Left(BlockingView.TextSource.AffirmCopyText(flowCopy.body)),
                                BlockingView.TextSource.AffirmCopyText(flowCopy.buttonText),
                                ResourceIds.icon_circle_info,
                                exitPath,
                            ),
                        )
                    }

                    is GuaranteePfResponse.GuaranteePfUnknownResponse ->
                        throw RuntimeException("Unknown step: ${response.step}")
                }
            }

            is ApiResult.NetworkError -> {
                // Logged at WARNING with the product area. The trace is then marked Error with the
                // same error, and the raw result is returned inside NetworkErrorEffect.
                trackingGateway.trackEventWithArea(
                    event = AnalyticsEvent2.GUARANTEE_PF_NETWORK_ERROR,
                    area = GuaranteeAnalytics.guaranteeProductArea,
                    error = result.error,
                    logLevel = LogLevel.WARNING,
                )
                reportEvent(PerformanceTracker.TrackingStatus.Error(result.error))
                Single.just(
                    PfResult.PfEffect.NetworkErrorEffect(
                        networkError = result,
                    ),
                )
            }

            is ApiResult.ServerErrorResponse -> {
                // The body, its error and its step may all be null. The null-safe chain turns each
                // missing piece into a null entry in the analytics map and the metadata.
                val errorBody = result.body
                val errorCode = errorBody?.error?.code
                val currentStep = errorBody?.step
                val statusCode = result.code
                // The event name depends on the status code. Codes the checker classes as server
                // errors give GUARANTEE_PF_UNEXPECTED_ERROR; all others give GUARANTEE_PF_ERROR.
                trackingGateway.trackEvent(
                    if (HttpStatusChecker.isServerError(statusCode)) {
                        AnalyticsEvent2.GUARANTEE_PF_UNEXPECTED_ERROR
                    } else {
                        AnalyticsEvent2.GUARANTEE_PF_ERROR
                    },
                    mapOf("error_type" to errorCode, "current_step" to currentStep),
                )
                trackingGateway.trackChronoEvent(
                    GuaranteeAnalytics.guaranteePfErrorEvent,
                    metadata = GuaranteePfErrorMetadata(
                        guaranteePfErrorType = errorCode,
                        guaranteePfStepName = currentStep,
                    ),
                )
                // Null parts print as null, so a missing body with code 500 gives "Error: null,
                // Current Step: null, Code: null" for the first two parts and "500" for the code.
                val serverError = GuaranteeServerError(
                    "Error: ${errorBody?.error}, Current Step: ${errorBody?.step}, Code: $statusCode",
                )
                reportEvent(PerformanceTracker.TrackingStatus.Error(serverError))
                // A null body isn't recorded, so the count passed on below stays unchanged. A body
                // equal to one already stored, by PfErrorResponse equality, overwrites that entry
                // with the latest status code instead of adding a new one.
                if (errorBody != null) {
                    collectedErrors[errorBody] = statusCode
                }
                // Uses the size after recording: the first distinct error gives 1, a second
                // distinct one gives 2, and a repeat of the first still gives 2. The map is never
                // cleared, so the count covers the whole lifetime of the instance.
                val errorExit = GuaranteePfExit.DeclinedExit.ErrorExit(collectedErrors.size)
                // PfErrorHandler gets the exit twice: once wrapped in ServiceDelegate bound to this
                // flow, and once bare.
                PfErrorHandler.createPfErrorSingle(
                    errorBody,
                    stringGetter,
                    ServiceDelegate(this, errorExit),
                    errorExit,
                    null,
                )
            }
        }
    }

    /**
     * Stores the variant and opens a fresh trace before sending the init request, so every branch
     * of handleFlowResult sees both. The reply is then routed through handleFlowResult.
     */
    override fun load(
        promptTab: PromptTab?,
        variant: PromptVariant?,
    ): Single<PfResult> {
        flowOptions = variant
        performanceSink = performanceTracker.startTrace(TraceKey.GUARANTEE_PF)
        // The context is the tab's name, or null when no tab is given; the flow version is fixed.
        val initiateGuaranteeData = GuaranteePfRequest.InitiateGuaranteeData(
            flowVersion = GuaranteePfFlowVersion.guarantee_2024_12_10,
            context = promptTab?.name,
        )
        val trackingMap = mapOf(
            "flow_version" to initiateGuaranteeData.flowVersion,
            "context" to initiateGuaranteeData.context,
        )

        trackingGateway.trackEvent(
            AnalyticsEvent2.GUARANTEE_PF_INIT,
            trackingMap,
        )

        trackingGateway.trackChronoEvent(
            GuaranteePfEvent.GuaranteePfInit.standardName,
            metadata = GuaranteePfInitMetadata(
                guaranteePfContext = initiateGuaranteeData.context,
                guaranteePfFlowVersion = initiateGuaranteeData.flowVersion.name,
            ),
        )
        return guaranteeGateway.startFlow(initiateGuaranteeData).flatMap { response ->
            handleFlowResult(response)
        }
    }

    /**
     * Makes two requests in sequence: the gross income submission and then, only if it succeeds,
     * the start-underwriting call at the given URL, whose reply goes to PfResponseFlatMapper. A
     * failed submission stops there and returns a NetworkErrorEffect carrying either the network
     * error or the server error response. Unlike handleFlowResult, this path does not set the
     * trace status.
     */
    override fun submitIncome(
        income: Income,
        startUnderwritingUrl: PfUrl,
    ): Single<PfResult> {
        trackingGateway.trackEvent(
            AnalyticsEvent2.GUARANTEE_PF_ACTION,
            mapOf(
                "guarantee_pf_action_name" to "submit_income",
            ),
        )
        trackingGateway.trackChronoActionEvent(
            GuaranteePfEvent.GuaranteePfAction.standardName,
            metadata = GuaranteePfActionMetadata(
                guaranteePfActionName = "submit_income",
            ),
        )
        // DoNothingEffect here only marks a successful submission, so the following flatMap can
        // detect it.
        return guaranteeGateway.submitGrossIncome(income).flatMap { result ->
            when (result) {
                is ApiResult.SuccessResponse -> Single.just<PfResult>(
                    PfResult.PfEffect.DoNothingEffect,
                )

                is ApiResult.NetworkError -> {
                    trackingGateway.trackEventWithArea(
                        event = AnalyticsEvent2.GUARANTEE_PF_NETWORK_ERROR,
                        area = GuaranteeAnalytics.guaranteeProductArea,
                        error = result.error,
                        logLevel = LogLevel.WARNING,
                    )

                    Single.just<PfResult>(
                        PfResult.PfEffect.NetworkErrorEffect(
                            networkError = result,
                        ),
                    )
                }

                is ApiResult.ServerErrorResponse -> {
                    // Server errors are tracked without the error detail or log level given to
                    // network errors, and they still surface as a NetworkErrorEffect.
                    trackingGateway.trackEventWithArea(
                        event = AnalyticsEvent2.GUARANTEE_PF_UNEXPECTED_ERROR,
                        area = GuaranteeAnalytics.guaranteeProductArea,
                    )

                    Single.just<PfResult>(
                        PfResult.PfEffect.NetworkErrorEffect(
                            serverErrorResponse = result,
                        ),
                    )
                }
            }
        }.flatMap { result ->
            if (result is PfResult.PfEffect.DoNothingEffect) {
                // Reached only when the submission succeeded; any other effect skips this call.
                guaranteeGateway.startUnderwriting(
                    url = startUnderwritingUrl.pfUrl,
                    body = GuaranteePfEmptyRequestBody(),
                ).flatMap(PfResponseFlatMapper(this))
            } else {
                // Error effects from the submission pass through unchanged.
                Single.just(result)
            }
        }
    }

    /**
     * Ends the flow with CloseExit after tracking the dismissal; the trace status is left as it
     * was.
     */
    fun complete(): Single<PfResult> {
        guaranteePfTracker.onJaldelinDismissed()
        trackingGateway.trackEvent(
            AnalyticsEvent2.IA_GUARANTEE_COMPLETED,
        )

        trackingGateway.trackChronoEvent(
            GuaranteeAnalytics.iaGuaranteeCompletedEvent,
        )
        return onPfComplete(GuaranteePfExit.DecisionExit.CloseExit)
    }

    /**
     * Sends the annual income to the URL from the collect income step and routes the reply through
     * handleFlowResult, which decides the next step.
     */
    fun collectIncome(
        income: Income,
        submitUrl: PfUrl,
    ): Single<PfResult> {
        guaranteePfTracker.onPromptSubmitted()
        trackingGateway.trackEvent(
            AnalyticsEvent2.IA_GUARANTEE_INCOME_SUBMITTED,
        )

        trackingGateway.trackChronoEvent(
            GuaranteeAnalytics.iaGuaranteeIncomeSubmittedEvent,
        )
        // income._amount becomes annualIncomeCents as is; no conversion happens here.
        val collectIncome = GuaranteePfRequest.CollectIncomeBody(
            annualIncomeCents = income._amount,
        )

        return guaranteeGateway.collectIncome(
            url = submitUrl.pfUrl,
            body = collectIncome,
        ).flatMap { response ->
            handleFlowResult(response)
        }
    }

    /**
     * Posts the prompt's check_jaldelin action; the next step comes back through handleFlowResult.
     */
    fun checkForJaldelin(checkJaldelinUrl: PfUrl): Single<PfResult> =
        guaranteeGateway.checkForJaldelin(checkJaldelinUrl.pfUrl).flatMap { response ->
            handleFlowResult(response)
        }

    // Appends the first screen when the options are dismissible or replacing isn't allowed;
    // later screens replace the current one.
    fun resolveNavigationMode(): NavigationMode {
        // Reads the flag before setting it, so the checks below see whether an earlier call
        // happened. Every call counts, because each NavigateEffect built in this class calls it
        // while the effect is constructed.
        val hasStarted = started
        started = true

        return when {
            // Example: with replaceAllowed true and a variant that isn't dismissible, even the
            // first screen gives REPLACE_CURRENT. With replaceAllowed false, the first call gives
            // APPEND and the second gives REPLACE_CURRENT.
            flowOptions?.dismissible == true && !hasStarted -> NavigationMode.APPEND
            !hasStarted && !replaceAllowed -> NavigationMode.APPEND
            else -> NavigationMode.REPLACE_CURRENT
        }
    }

    /**
     * Does nothing until load has opened a trace; after that, forwards the status to the current
     * sink.
     */
    fun reportEvent(event: PerformanceTracker.TrackingStatus) {
        performanceSink?.setStatus(event)
    }

    /**
     * Shared by all three success response versions. It marks the trace Success, then either exits
     * early or tracks approval and navigates to the success screen. That screen is built from the
     * variant, this flow, a right-entering animation and the decision.
     */
    fun showSuccess(
        decision: GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse,
    ): Single<PfResult> {
        reportEvent(PerformanceTracker.TrackingStatus.Success)
        // When forceShow is true, the trace is still marked Success, but the success screen,
        // firebase_jaldelin_approve tracking and onAuthStarted are all skipped.
        if (flowOptions?.forceShow == true) {
            return onPfComplete(GuaranteePfExit.DecisionExit.SkipShowApprovedExit)
        }
        trackingGateway.trackEvent(
            AnalyticsEvent2.FIREBASE_JALDELIN_APPROVE,
            mapOf("status" to "approved"),
        )
        trackingGateway.trackChronoEvent(
            "firebase_jaldelin_approve",
        )
        // The tracker is chosen from flowOptions on first access, as in the collect income branch.
        guaranteePfTracker.onJaldelinImpressed()
        return Single.just(
            PfResult.PfEffect.NavigateEffect(
                path = jaldelinPathProvider.createShowSuccessPath(
                    this.flowOptions,
                    this,
                    PageOptions.PageAnimation.ENTER_RIGHT,
                    decision,
                ),
                navigationMode = resolveNavigationMode(),
            ),
        )
    }

    /**
     * Handles a skip: it tracks the skip, marks the trace Canceled and finishes with SkipExit. The
     * returned Single comes from onPfComplete.
     */
    fun skip(): Single<PfResult> {
        guaranteePfTracker.onPromptDismissed()
        trackingGateway.trackEvent(
            AnalyticsEvent2.IA_GUARANTEE_SKIPPED,
        )

        trackingGateway.trackChronoActionEvent(
            "ia_guarantee_skipped",
        )
        reportEvent(PerformanceTracker.TrackingStatus.Canceled)
        return onPfComplete(GuaranteePfExit.DecisionExit.SkipExit)
    }

    /**
     * A single-method interface, so a lambda can implement it; it takes the completion callback
     * and skipAllowed.
     */
    fun interface Factory {

        fun create(
            onPfComplete: (GuaranteePfExit) -> Single<PfResult>,
            skipAllowed: Boolean,
        ): GuaranteePfFlow
    }
}
