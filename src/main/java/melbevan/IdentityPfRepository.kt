/*
 * Runs a server-led identity verification flow. It starts the flow with a version picked from the
 * device country, posts each step's action, and turns every server reply into a PfResult: a step
 * screen, a blocking screen, a network error effect, or an end-of-flow result routed through
 * onPfComplete. handleResponse is the hub, and startFlow, postAction and both polling methods all
 * feed their replies into it. stepResponses keeps the latest reply of each step type. The submit
 * methods read their action URLs from it, and its size is reported as the step count in Fail
 * results. lastResponse carries the reply found by SMS-link polling, which loadPfState later
 * replays, so a successful checkPfUrl must come before loadPfState.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.identity.IdentityPage
import app.core.StringResolver
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.input2.LocaleProvider
import app.network.core.RetryConfig
import app.network.core.SingleRetryTransformer
import app.network.result.ApiResult
import app.network.status.Either
import app.network.status.HttpStatusChecker
import app.network.status.joinWithBlankLines
import app.network.status.requireNonNullWithMessage
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.onboarding.state.PfResult.PfEffect.BlockingScreenEffect as NavigateEffectWithScreen
import app.onboarding.state.PfResult.PfEffect.NetworkErrorEffect
import app.ixsafen.flow.IxsafenPathFactory
import app.quavitia.PfUrlFetcher
import app.resources4.ResourceIds
import app.tabs.IaPathProvider
import app.verify.IdentityPathFactory
import app.verify.IdentityStepEnvelopeFlag
import app.verify.PfLinkRepository
import app.verify.PfResponseCountResult
import app.verify.VerifySmsLinkData
import app.web.nav.WebPathProvider
import com.eldarix.auth.implementation.IdentityPfConfirmAddressPath
import com.eldarix.auth.implementation.IdentityPfConfirmPiiPath
import com.eldarix.auth.implementation.IdentityPfEmailUpdatePath
import com.eldarix.auth.implementation.IdentityPfEnterAddressPath
import com.eldarix.auth.implementation.IdentityPfEnvelopePath
import com.eldarix.auth.implementation.IdentityPfFullSsnAndAddressPath
import com.eldarix.auth.implementation.IdentityPfKbaPath
import com.eldarix.auth.implementation.IdentityPfLast4SsnPath
import com.eldarix.auth.implementation.IdentityPfSelectAddressPath
import com.eldarix.auth.implementation.IdentityPfUnfreezePath
import com.eldarix.auth.network.api.request.IdentityPfContext
import com.eldarix.auth.network.api.request.IdentityPfEmptyRequestBody
import com.eldarix.auth.network.api.request.IdentityPfFlowVersion
import com.eldarix.auth.network.api.request.IdentityPfInitRequestBody
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.api.request.IdentityPfSubmitAddressConfirmationRequestBody
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.gateway.AuthInternalGateway
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfAddressConfirmationResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfApprovedResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfContinueOnWebResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfCreditFrozenResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfDeclinedResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailUpdateResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailVerificationResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfKBAResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfIxsafenResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPendingIxsafenResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPendingSmsLinkResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPiiConfirmationResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfSsnLast4Response
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfUnfreezeCrResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfVirtualCardConflictResponse
import com.eldarix.network.response.findCopy
import com.eldarix.auth.network.service.IdentityPfApiService
import com.eldarix.navigation.ui.widget.BlockingView
import com.eldarix.network.models.Address
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.settings.network.gateway.SettingsPublicGateway
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import paths.PageOptions
import drarovex.FlowStateMapper
import drarovex.PfErrorHandler

/**
 * scope decides whether steps go to the envelope screen, and it is logged as the analytics
 * context. applicationId is sent only in the init request body, and localeResolver picks the flow
 * version.
 */
class IdentityPfRepository(
  private val identityPfApiService: IdentityPfApiService,
  internal val stringGetter: StringResolver,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val settingsPublicGateway: SettingsPublicGateway,
  private val authGateway: AuthInternalGateway,
  private val rxPoll: RetryConfig,
  private val webPathProvider: WebPathProvider,
  private val iaPathProvider: IaPathProvider,
  private val ixsafenPathProvider: IxsafenPathFactory,
  private val sharedStepsPathProvider: IdentityPathFactory,
  private val applicationId: String,
  private val scope: IdentityPfScope,
  internal val onPfComplete: (PfResponseCountResult) -> Single<PfResult>,
  private val experiments: ExperimentRegistry,
  private val localeResolver: LocaleProvider,
) : PfLinkRepository, PfUrlFetcher {

  /**
   * Written only by checkPfUrl once polling gets a reply that is not a pending SMS link, and
   * cleared whenever that poll is subscribed. loadPfState force-unwraps it, so calling loadPfState
   * before a poll completes throws.
   */
  private var lastResponse: ApiResult<IdentityPfResponse, PfErrorResponse>? = null
  /**
   * Set by startFlow before its request is made, so it holds the context even when that request
   * fails.
   */
  var flowContext: IdentityPfContext? = null
    private set
  /**
   * Keyed by a fixed string per response type, so a repeated step overwrites its entry and the
   * size counts distinct step types, not requests. Example: KBA, KBA again, then declined leaves
   * two entries, and the result is Fail(2).
   */
  internal val stepResponses = mutableMapOf<String, IdentityPfResponse>()

  /**
   * Turns one API result into a single PfResult. Success replies are routed by step type, network
   * errors become a NetworkErrorEffect, and server errors go to PfErrorHandler with the current
   * step count.
   */
  internal fun handleResponse(
    result: ApiResult<IdentityPfResponse, PfErrorResponse>,
    state: PfFlowState,
  ): Single<PfResult> {
    return when (result) {
      is ApiResult.SuccessResponse -> {
        // A success result with no body throws here.
        val response = result.body!!

        // Logged before any routing, so steps sent to the envelope screen are tracked as well.
        trackingGateway.logEvent(AnalyticsEvent2.IDENTITY_PF_STEP, mapOf(
          "step" to response.step
        ))

        // Every NavigateEffect built in this branch carries this operation, so the caller's
        // direction (for example GoingForward from postAction) reaches the navigation.
        val flowOperation = with(FlowStateMapper) { state.toFlowOperation() }
        // Scope, flag and step type together decide this. For user_portal with the envelope flag
        // on, every step except continue-on-web, pending Ixsafen and approved goes to the envelope
        // screen instead. It returns before the response is stored in stepResponses, so later step
        // lookups will not see it.
        if (scope == IdentityPfScope.user_portal &&
            experiments.isFeatureOn(IdentityStepEnvelopeFlag.INSTANCE) &&
            response !is IdentityPfContinueOnWebResponse &&
            response !is IdentityPfPendingIxsafenResponse &&
            response !is IdentityPfApprovedResponse) {
          return IdentityPfEnvelopePath(this, ResultFactory(0)).let {
            Single.just(NavigateEffect(it, flowOperation))
          }
        }

        when (response) {
          is IdentityPfApprovedResponse -> {
            trackingGateway.logEvent(AnalyticsEvent2.IDENTITY_PF_SUCCESS, mapOf(
              "context" to scope.name
            ))

            // Approved is stored and then ends by loading the user's information and mapping it
            // through PfStepRequestMapper. onPfComplete is not called directly on this path.
            stepResponses["IdentityPfApprovedResponse"] = response
            return settingsPublicGateway.getUserInformation().flatMap(PfStepRequestMapper(this))
          }

          is IdentityPfDeclinedResponse -> {
            stepResponses["IdentityPfDeclinedResponse"] = response
            // The declined reply is stored before counting, so the count includes it. Example:
            // last-4 SSN, then KBA, then declined gives Fail(3).
            return onPfComplete(PfResponseCountResult.Fail(stepResponses.size)).flatMap(DeclinedPfMapper(response, this))
          }

          is IdentityPfCreditFrozenResponse -> {
            stepResponses["IdentityPfCreditFrozenResponse"] = response
            return onPfComplete(PfResponseCountResult.Fail(stepResponses.size)).flatMap(CreditFrozenPfMapper(response, this))
          }

          is IdentityPfVirtualCardConflictResponse -> {
            stepResponses["IdentityPfVirtualCardConflictResponse"] = response
            onPfComplete(PfResponseCountResult.Fail(stepResponses.size))
            // first() throws if the provider returns no paths, and each findCopy lookup below
            // throws if that copy key is missing.
            val iaPath = iaPathProvider.iaPaths().first()
            val header: String = response.data.flowCopy.findCopy("header")!!
            val body: String = response.data.flowCopy.findCopy("body")!!
            val cta: String = response.data.flowCopy.findCopy("cta")!!
            // Shows the conflict copy on a blocking screen whose next path is not opened in a
            // modal.
            return blockingStep(header, listOf(body), cta, iaPath, false)
          }

          is IdentityPfContinueOnWebResponse -> {
            stepResponses["IdentityPfContinueOnWebResponse"] = response

            onPfComplete(PfResponseCountResult.Fail(stepResponses.size))

            // The server supplies the URL to open, and its blocking screen, unlike the conflict
            // case, opens the next path in a modal.
            val url: String = response.data.flowCopy.findCopy("url")!!
            val webPath = webPathProvider.chromePath(url)
            val header: String = response.data.flowCopy.findCopy("header")!!
            val body: String = response.data.flowCopy.findCopy("body")!!
            val cta: String = response.data.flowCopy.findCopy("cta")!!

            return blockingStep(header, listOf(body), cta, webPath, true)
          }

          is IdentityPfSsnLast4Response -> {
            stepResponses["IdentityPfSsnLast4Response"] = response
            val data = response.data
            val path = IdentityPfLast4SsnPath(this, data)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfKBAResponse -> {
            stepResponses["IdentityPfKBAResponse"] = response
            val data = response.data
            val path = IdentityPfKbaPath(this, data)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfFullSsnAndAddressResponse -> {
            stepResponses["IdentityPfFullSsnAndAddressResponse"] = response
            val data = response.data
            val path = IdentityPfFullSsnAndAddressPath(this, data)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfEmailUpdateResponse -> {
            stepResponses["IdentityPfEmailUpdateResponse"] = response
            val data = response.data
            val path = IdentityPfEmailUpdatePath(this, data)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfAddressConfirmationResponse -> {
            stepResponses["IdentityPfAddressConfirmationResponse"] = response
            // The number of suggested addresses picks the screen: none gives manual entry, exactly
            // one gives confirmation, and two or more give a selection list.
            val path = when {
              response.data.possibleAddresses.isEmpty() -> {
                val data = response.data
                IdentityPfEnterAddressPath(this, data)
              }
              response.data.possibleAddresses.size == 1 -> {
                val data = response.data
                IdentityPfConfirmAddressPath(this, data)
              }
              else -> {
                val data = response.data
                IdentityPfSelectAddressPath(this, data)
              }
            }

            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfPiiConfirmationResponse -> {
            stepResponses["IdentityPfPiiConfirmationResponse"] = response
            val data = response.data
            val path = IdentityPfConfirmPiiPath(this, data)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfPendingSmsLinkResponse -> {
            stepResponses["IdentityPfPendingSmsLinkResponse"] = response

            // The poll and resend URLs are handed to the SMS-link screen data together with this
            // repository and the identity page.
            val pollUrl = response.actions.pollSmsLink
            val resendUrl = response.actions.resendSmsLink

            val header = response.data.flowCopy.findCopy("header")
            requireNonNullWithMessage(header, "header required")
            val body = response.data.flowCopy.findCopy("body")
            requireNonNullWithMessage(body, "body required")
            val cta = response.data.flowCopy.findCopy("resend_cta")
            requireNonNullWithMessage(cta, "cta required")

            // The copy is checked for null above, so the force-unwraps here rely on those checks.
            val data = VerifySmsLinkData.IdentityVerifySmsLinkData(
              this,
              IdentityPage.identity,
              pollUrl,
              resendUrl,
              header!!,
              body!!,
              cta!!
            )

            val path = sharedStepsPathProvider.verifySmsLinkPath(data)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfEmailVerificationResponse -> {
            stepResponses["IdentityPfEmailVerificationResponse"] = response

            // Email verification is started through the auth gateway before any screen is chosen.
            // The stored reply is what submitEmailVerification later reads for its submit URL.
            val emailAri = response.data.emailAri
            return authGateway.initiateEmailVerification(emailAri).flatMap(VerifyEmailMapper(this, flowOperation))
          }

          is IdentityPfIxsafenResponse -> {
            stepResponses["IdentityPfIxsafenResponse"] = response
            // The Ixsafen path factory gets both this repository and the full reply, rather than
            // only its data.
            val path = ixsafenPathProvider.createShowPath(this, response)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfPendingIxsafenResponse -> {
            stepResponses["IdentityPfPendingIxsafenResponse"] = response
            val path = ixsafenPathProvider.createPendingPath(this, response)
            return Single.just(NavigateEffect(path, flowOperation))
          }

          is IdentityPfUnfreezeCrResponse -> {
            stepResponses["IdentityPfUnfreezeCrResponse"] = response
            val path = IdentityPfUnfreezePath(this, response)
            return Single.just(NavigateEffect(path, flowOperation))
          }
          else -> throw RuntimeException("Unknown Step: " + response.step)
        }
      }

      is ApiResult.NetworkError -> {
        // A network error leaves stepResponses untouched and is logged twice: once as a generic
        // error with its type, and once as a network error with the product area and scope.
        trackingGateway.logEvent(AnalyticsEvent2.IDENTITY_PF_ERROR, mapOf(
          "error_type" to result.error
        ))

        trackingGateway.trackEventWithArea(
          AnalyticsEvent2.IDENTITY_PF_NETWORK_ERROR,
          AuthAnalyticsConstants.authenticationProductArea,
          data = mapOf(
            "context" to scope.name
          )
        )
        return Single.just(NetworkErrorEffect(result))
      }

      is ApiResult.ServerErrorResponse -> {
        // Statuses that HttpStatusChecker counts as retryable are logged as unexpected errors, and
        // all others as plain errors.
        val event: AnalyticsEvent2 = if (HttpStatusChecker.isRetryableStatus(result.code)) {
          AnalyticsEvent2.IDENTITY_PF_UNEXPECTED_ERROR
        } else {
          AnalyticsEvent2.IDENTITY_PF_ERROR
        }

        val errorType = result.body?.error?.code
        val currentStep = result.body?.step
        // Null values are dropped before logging. Example: a server error with no body logs only
        // the context key.
        trackingGateway.logEvent(event, mapOf(
          "error_type" to errorType,
          "current_step" to currentStep,
          "context" to scope.name
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
        // The error reply itself is not stored, so the count covers only the successful step types
        // seen so far.
        val failResult = PfResponseCountResult.Fail(stepResponses.size)
        return PfErrorHandler.createPfErrorSingle(result.body, stringGetter, PfStepSourceAdapter(this, failResult), failResult, null)
      }
    }
  }

  internal fun startFlow(context: IdentityPfContext, flowState: PfFlowState): Single<PfResult> {
    // Only the US, Canada and UK country codes are accepted. Any other country makes error() throw
    // straight out of startFlow, before a Single is returned.
    val pfVersion: IdentityPfFlowVersion = when (val country = localeResolver.getLocale().country) {
      Locale.US.country -> {
        IdentityPfFlowVersion.mobile_identity_2021_01_01
      }
      Locale.CANADA.country -> {
        IdentityPfFlowVersion.mobile_can_identity_2022_04_15
      }
      Locale.UK.country -> {
        IdentityPfFlowVersion.gbr_identity_2022_07_22
      }
      else -> {
        error("$country is not supported in Identity PF")
      }
    }

    val init = IdentityPfInitRequestBody(pfVersion, applicationId, context)
    flowContext = context
    return identityPfApiService.startFlow(init)
        .doOnSubscribe {
          // Logged on each subscription, so resubscribing to the returned Single logs the input
          // event again.
          trackingGateway.logEvent(AnalyticsEvent2.IDENTITY_PF_INPUT, mapOf(
            "context" to scope.name
          ))
        }
        .flatMap { response -> handleResponse(response, flowState) }
  }

  internal fun submitAddressConfirmation(address: Address): Single<PfResult> {
    // Requires an address confirmation step to have come first; if none is stored, the cast of
    // null throws.
    val addressConfirmationResponse = stepResponses["IdentityPfAddressConfirmationResponse"] as IdentityPfAddressConfirmationResponse
    val actionBody = IdentityPfSubmitAddressConfirmationRequestBody(address)
    trackAction("submit_address_confirmation")
    return postAction(addressConfirmationResponse.actions.submitAddressConfirmation, actionBody)
  }

  internal fun submitEmailVerification(): Single<PfResult> {
    // Requires an email verification step to have come first, since the submit URL comes from that
    // stored reply.
    val emailVerificationResponse = stepResponses["IdentityPfEmailVerificationResponse"] as IdentityPfEmailVerificationResponse
    trackAction("submit_email_verification")
    return postAction(emailVerificationResponse.actions.submitEmailVerification, IdentityPfEmptyRequestBody())
  }

  /**
   * Every submission is handled as moving forward. The server's next step then goes back through
   * handleResponse, which may store it and pick its screen.
   */
  fun postAction(url: PfUrl, body: Any): Single<PfResult> {
    return identityPfApiService.submit(url.pfUrl, body)
      .flatMap { response ->
        handleResponse(response, PfFlowState.GoingForward)
      }
  }

  // The step responses, a step's submit and its tracking under the names the identity pages call.
  internal val responses: Map<String, IdentityPfResponse> get() = stepResponses

  internal fun submit(url: PfUrl, body: Any): Single<PfResult> = postAction(url, body)

  internal fun trackStep(actionName: String) = trackAction(actionName)

  /**
   * Shared by every submit and poll method, so each user action is logged with its name before its
   * request is built.
   */
  fun trackAction(action_name: String) {
    trackingGateway.logEvent(AnalyticsEvent2.IDENTITY_PF_ACTION, mapOf(
      "identity_pf_action_name" to action_name
    ))
  }

  /* Repository Interface API */

  override fun loadPfState(): Single<PfResult> {
    // Replays the reply stored by checkPfUrl as a forward step, which lets the screen move on once
    // polling has found a result.
    return handleResponse(lastResponse!!, PfFlowState.GoingForward)
  }

  override fun openPfUrl(resendSmsLinkUrl: PfUrl): Single<PfResult> {
    trackAction("resend_sms_link")
    return postAction(resendSmsLinkUrl, IdentityPfEmptyRequestBody())
  }

  /**
   * Polls the SMS link. Pending replies become NotWhatWasExpectedException errors, which the retry
   * transformer retries. Any other result, including network and server errors, ends polling, is
   * stored in lastResponse and yields true.
   */
  override fun checkPfUrl(pollSmsLinkUrl: PfUrl): Single<Boolean> {
    trackAction("poll_sms_link")
    return identityPfApiService.submit(pollSmsLinkUrl.pfUrl, IdentityPfEmptyRequestBody())
      .doOnSubscribe { lastResponse = null }
      .flatMap(SmsLinkPendingFilter)
      .compose(
        SingleRetryTransformer(
          100, 100, 1000L,
          listOf<Class<out Throwable>>(NotWhatWasExpectedException::class.java),
          rxPoll
        )
      )
      .map {
        lastResponse = it
        true
      }
  }

  /**
   * Submits the Ixsafen step with an empty body and handles the reply like any other forward step.
   */
  override fun fetchPfUrlSingle(submitUrl: PfUrl): Single<PfResult> {
    trackAction("submit_ixsafen")
    return postAction(submitUrl, IdentityPfEmptyRequestBody())
  }

  /**
   * Like checkPfUrl, but it filters pending Ixsafen replies, uses its own retry settings, stores
   * nothing in lastResponse, and hands the final result straight to GoingForwardMapper.
   */
  override fun fetchPfUrl(pollUrl: PfUrl): Single<PfResult> {
    trackAction("poll_ixsafen")
    return identityPfApiService.submit(pollUrl.pfUrl, IdentityPfEmptyRequestBody())
      .flatMap(PendingIxsafenFilter)
      .compose(
        SingleRetryTransformer(
          100, 100, 2000L,
          listOf(NotWhatWasExpectedException::class.java),
          rxPoll
        )
      )
      .flatMap(GoingForwardMapper(this))
  }

  // Turns a still-pending SMS link response into an error so that polling retries.
  private object SmsLinkPendingFilter : Function<ApiResult<IdentityPfResponse, PfErrorResponse>, Single<out ApiResult<IdentityPfResponse, PfErrorResponse>>> {
    /**
     * Only a success whose body is a pending SMS link becomes an error. Network and server errors
     * pass through unchanged, so they end polling instead of being retried.
     */
    override fun apply(networkResponse: ApiResult<IdentityPfResponse, PfErrorResponse>): Single<ApiResult<IdentityPfResponse, PfErrorResponse>> {
      return when (networkResponse) {
        is ApiResult.SuccessResponse -> when (networkResponse.body) {
          is IdentityPfPendingSmsLinkResponse -> Single.error(NotWhatWasExpectedException(0))
          else -> Single.just(networkResponse)
        }
        else -> Single.just(networkResponse)
      }
    }
  }

  /**
   * Builds a blocking screen effect from plain strings. The messages are joined with blank lines
   * into one body, the info icon is always used, and nextPath and the modal flag are passed
   * through as given.
   */
  internal fun blockingStep(
    title: String,
    messages: List<String>,
    buttonText: String,
    nextPath: PageOptions?,
    shouldUsePathInModal: Boolean
  ): Single<PfResult> {
    return Single.just(
      NavigateEffectWithScreen(
        BlockingView.TextSource.CharSequenceText(title, null),
        Either.Left(BlockingView.TextSource.CharSequenceText(messages.joinWithBlankLines(), null)),
        BlockingView.TextSource.CharSequenceText(buttonText, null),
        ResourceIds.icon_circle_info,
        nextPath,
        shouldUsePathInModal
      ))
  }
}
