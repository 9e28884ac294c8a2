/*
 * Drives a server-led, multi-step sign-in and sign-up flow. start posts the first request, and
 * each reply goes through handleResponse, which stores the step in stepResponses under a name key
 * and turns it into a navigation, dialog or custom-action PfResult. Screen callbacks such as
 * submitPhoneNumber, createUser or goBackToPhoneNumber read the stored step for its action URL,
 * post to it via submitAndHandle and loop the reply back into handleResponse. An Approved step
 * ends in handleApproved, which either hands off to the identity flow or loads and saves the user.
 * Passkey sign-in and SMS-link polling reuse this loop, carrying state in passkeyOptions and
 * lastResponse.
 */
package com.eldarix.auth.implementation.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.eldarix.auth.implementation.envelope.PhoneChangePath
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.request.IdentityPfContext.IdentityPfCoreJaldelinContext
import com.eldarix.auth.network.api.request.IdentityPfScope
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.auth.network.request.AuthPfBackToPhoneRequestBody
import com.eldarix.auth.network.request.AuthPfResendSmsLinkRequestBody
import com.eldarix.auth.network.request.AuthPfStartFlowRequestBody
import com.eldarix.auth.network.request.AuthPfSubmitPhoneNumberRequestBody
import com.eldarix.auth.network.request.AuthPfSubmitSignupRequestBody
import com.eldarix.auth.network.request.AuthPfSubmitSignupV2RequestBody
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.auth.network.api.request.CreateUserV2RequestData
import com.eldarix.network.request.CreateUserRequestData
import com.eldarix.auth.network.request.AuthPfVerifySmsLinkRequestBody
import com.eldarix.auth.network.request.AuthenticationData
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.auth.network.response.AuthPfResponse.Approved
import com.eldarix.auth.network.response.AuthPfResponse.AuthPfAddressResponse
import com.eldarix.auth.network.response.AuthPfResponse.AuthPfVerifyEmail
import com.eldarix.auth.network.response.AuthPfResponse.AuthRedirectToPhoneChange
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUser
import com.eldarix.auth.network.response.AuthPfResponse.CreateNewUserV2
import com.eldarix.auth.network.response.AuthPfResponse.GetEmailPin
import com.eldarix.auth.network.response.AuthPfResponse.GetPhoneNumber
import com.eldarix.auth.network.response.AuthPfResponse.GetPhonePin
import com.eldarix.auth.network.response.AuthPfResponse.VerifySmsLink
import com.eldarix.auth.network.response.PasskeyOptions
import com.eldarix.auth.network.service.AuthPfApiService
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.eldarix.identity.shared.path.VerifySmsLinkPath
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.settings.network.gateway.SettingsPublicGateway
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.auth.api.EmptyCompletableApi
import app.auth.api.UserCompletableApi
import app.auth.contracts.AuthPathFactory
import app.auth.flow.EmailConflictDialogAction
import app.auth.flow.PasskeySubmitFunction
import app.auth.flow.PfResultToViewModelFunction
import app.bottomsheet.DialogCallbacks
import app.capture.requireActivity
import app.core.StringResolver
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.help.HelpService
import app.network.core.RetryConfig
import app.network.core.SingleRetryTransformer
import app.network.result.ApiResult
import app.network.status.HttpStatusChecker
import app.onboarding3.OnboardingPathFactory
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect.CustomActionEffect
import app.onboarding.state.PfResult.PfEffect.DialogEffect
import app.onboarding.state.PfResult.PfEffect.NavigateEffect
import app.onboarding.state.PfResult.PfEffect.NetworkErrorEffect
import app.onboarding.state.PfResult.PfResultSource
import app.resources8.StringIds
import app.storage2.DeviceSessionStore
import app.storage2.SessionPreferences
import app.verify.VerifySmsLinkData.AuthVerifySmsLinkData
import app.verify.EntryPoint
import app.verify.IdentityPathFactory
import app.verify.IdentityPfScopeLauncher
import app.verify.PfFlowResult
import app.verify.PfLinkRepository
import app.verify.PfLoginFlowFactory
import app.verify.PfResponseCountResult
import app.verify.PfUrlRepository
import device.blackbox.DevicePrintSource
import melbevan.AuthAnalyticsConstants
import melbevan.mapAuthPfError
import melbevan.trackAuthPfEvent
import melbevan.StringResources
import navigation3.NavigationHost
import navigation3.UrlRedirects
import drarovex.PfErrorHandler
import drarovex.FlowStateMapper
import auth.flow.AuthFlowExperiment
import io.reactivex.rxjava3.core.Single

/**
 * onPfComplete, flowContext and origin differ per run (see Factory); flowContext supplies both the
 * start request body and, in handleApproved, the scope and id.
 */
class AuthPfLoginFlow(
  private val authPfApiService: AuthPfApiService,
  val deviceIdentityManager: DevicePrintSource,
  private val applicationSecurity: DeviceSessionStore,
  private val stringGetter: StringResolver,
  private val trackingGateway: CombinedAnalyticsTracker,
  val settingsPublicGateway: SettingsPublicGateway,
  val postLoginUseCase: UserCompletableApi,
  val postAuthUsecase: EmptyCompletableApi,
  private val rxPoll: RetryConfig,
  private val persistentData: SessionPreferences,
  val identityPfCoordinatorFactory: IdentityPfScopeLauncher,
  val onboardingPathProvider: OnboardingPathFactory,
  private val disclosureUrl: DisclosureUrl,
  private val faqPathProvider: HelpService,
  private val sharedStepsPathProvider: IdentityPathFactory,
  private val experimentation: ExperimentRegistry,
  val onPfComplete: PfResultSource,
  private val flowContext: AuthPfStartFlowContext,
  private val origin: EntryPoint,
  val flowNavigation: NavigationHost,
  val dialogManager: DialogCallbacks,
  private val authPathProvider: AuthPathFactory
) : PfLinkRepository, PfUrlRepository {

  /**
   * Latest response of each step, keyed by the step's class name except AuthPfVerifyEmail, which
   * is stored as "AuthPfVerifyEmailResponse". Later actions cast the entry they read to a fixed
   * type, so each key must only ever hold that type, and looking up a step that has not arrived
   * yet fails the cast. handleApproved reads the two sign-up keys to tell sign-up from sign-in.
   */
  val stepResponses: MutableMap<String, Any> = mutableMapOf()
  /**
   * Set on every GetPhoneNumber step, possibly to null, and serialized by
   * buildGetCredentialRequest, so getCredential uses the options from the most recent
   * GetPhoneNumber step.
   */
  private var passkeyOptions: PasskeyOptions? = null

  /**
   * Clears stepResponses and disclosureUrl before posting, so sign-up detection in handleApproved
   * does not see steps from an earlier run; passkeyOptions and lastResponse are not reset here.
   */
  fun start(pfFlowState: PfFlowState): Single<PfResult> {
    stepResponses.clear()
    disclosureUrl.clear()

    // The experiment flag picks which of two version strings is sent with the start request.
    val appVersion = if (experimentation.isFeatureOn(AuthFlowExperiment.instance)) "mobile_auth_2024_12_10" else "auth_2021_03_01"
    val startFlowRequestBody = AuthPfStartFlowRequestBody(flowContext, appVersion)
    return authPfApiService.startFlow(startFlowRequestBody)
      .doOnSubscribe {
        trackingGateway.logEvent(
          AnalyticsEvent2.AUTH_PF_INIT,
          mapOf("auth_pf_origin" to origin.name)
        )
      }
      .flatMap { response -> handleResponse(response, pfFlowState) }
  }

  /**
   * Both this and verifyPfUrl post an empty object to the given URL and always continue forward.
   */
  override fun retryPfUrl(back: PfUrl): Single<PfResult> {
    return submitAndHandle(back, Any(), PfFlowState.GoingForward)
  }

  override fun verifyPfUrl(skipUrl: PfUrl): Single<PfResult> {
    return submitAndHandle(skipUrl, Any(), PfFlowState.GoingForward)
  }

  /**
   * Fetches a fresh device blackbox first, because the resend body must carry it.
   */
  override fun openPfUrl(resendSmsLinkUrl: PfUrl): Single<PfResult> {
    trackAction("resend_sms_link")
    return deviceIdentityManager.value.flatMap { blackbox ->
      val requestBody = AuthPfResendSmsLinkRequestBody(blackbox)
      submitAndHandle(
        navigationUrl = resendSmsLinkUrl,
        payload = requestBody,
        pfFlowState = PfFlowState.GoingForward
      )
    }
  }

  /**
   * Skips handleResponse, so this Approved response is not stored in stepResponses; sign-up
   * detection relies on entries stored earlier in the run.
   */
  override fun submitApproval(response: AuthPfResponse.Approved): Single<PfResult> {
    return handleApproved(pfFlowState = PfFlowState.GoingForward, approved = response)
  }

  /**
   * Only phone_pin, sign_up and sign_up_v2 have a back action; each reads the back URL from the
   * response stored for that step, and any other step throws IllegalStateException before anything
   * is tracked or sent. The reply is handled with GoingBack so its navigation mode reflects moving
   * backward.
   */
  fun goBackToPhoneNumber(step: AuthPfResponse.Step): Single<PfResult> {
    val action = when (step) {
      AuthPfResponse.Step.phone_pin -> {
        (stepResponses["GetPhonePin"] as AuthPfResponse.GetPhonePin).actions.backToPhoneNumber
      }

      AuthPfResponse.Step.sign_up -> {
        (stepResponses["CreateNewUser"] as AuthPfResponse.CreateNewUser).actions.backToPhoneNumber
      }

      AuthPfResponse.Step.sign_up_v2 -> {
        (stepResponses["CreateNewUserV2"] as AuthPfResponse.CreateNewUserV2).actions.backToPhoneNumber
      }

      else -> error("Unexpected action for step")
    }
    trackAction("back_to_phone_number")
    return deviceIdentityManager.value.flatMap { blackbox ->
      val requestBody = AuthPfBackToPhoneRequestBody(blackbox)
      submitAndHandle(
        navigationUrl = action,
        payload = requestBody,
        pfFlowState = PfFlowState.GoingBack
      )
    }
  }

  /**
   * Each failure (unusable request options, a GetCredentialException from the credential prompt,
   * malformed JSON or an empty id) is answered with the same passkey error dialog instead of an
   * error signal; the first three are also logged. Suspension happens inside
   * CredentialManager.getCredential, and the returned Single only carries the submit step.
   */
  suspend fun getCredential(context: Context): Single<PfResult> {
    val credentialManager = CredentialManager.create(context)
    // Building the options can throw IllegalArgumentException, for example when
    // GetPublicKeyCredentialOption rejects the request JSON.
    val request = try {
      buildGetCredentialRequest()
    } catch (e: IllegalArgumentException) {
      trackingGateway.logEvent(
        AnalyticsEvent2.AUTH_PF_PASSKEY_GET_CREDENTIAL_EXCEPTION,
        mapOf("auth_pf_origin" to origin.name)
      )
      return showPasskeyError()
    }
    val cr = try {
      val activity = context.requireActivity()
      credentialManager.getCredential(
        request = request,
        context = activity
      )
    } catch (e: GetCredentialException) {
      trackingGateway.logEvent(
        AnalyticsEvent2.AUTH_PF_PASSKEY_GET_CREDENTIAL_EXCEPTION,
        mapOf("auth_pf_origin" to origin.name)
      )
      return showPasskeyError()
    }
    val authData: AuthenticationData
    try {
      // Only JsonDataException is caught here; parseAuthenticationData handles non-passkey
      // credentials itself.
      authData = parseAuthenticationData(cr)
    } catch (e: JsonDataException) {
      trackingGateway.logEvent(
        AnalyticsEvent2.AUTH_PF_PASSKEY_AUTHENTICATION_JSON_EXCEPTION,
        mapOf("auth_pf_origin" to origin.name)
      )
      return showPasskeyError()
    }
    if (authData.id == "") {
      // empty data? return error
      return showPasskeyError()
    }

    trackAction("submit_passkey_authentication")
    // The device blackbox is fetched first and handed, with authData, to PasskeySubmitFunction,
    // which also receives this flow instance.
    return deviceIdentityManager.value
      .flatMap(PasskeySubmitFunction(this, authData))
  }

  private fun buildGetCredentialRequest(): GetCredentialRequest {
    // The request offers both a saved password and a passkey, so the prompt may return either
    // credential type; parseAuthenticationData accepts only the passkey.
    val getPasswordOption = GetPasswordOption()
    // A new Moshi instance is built per call; the serialized passkeyOptions becomes the public-key
    // request JSON.
    val requestJson = Moshi.Builder().build()
      .adapter(PasskeyOptions::class.java).toJson(passkeyOptions)

    val getPublicKeyCredentialOption = GetPublicKeyCredentialOption(
      requestJson = requestJson,
      clientDataHash = null,
      allowedProviders = emptySet()
    )

    return GetCredentialRequest(listOf(getPasswordOption, getPublicKeyCredentialOption))
  }

  /**
   * Returns a dialog result rather than an error, so callers of getCredential see failures as a
   * normal emission.
   */
  private fun showPasskeyError(): Single<PfResult> {
    return Single.just(
      DialogEffect(
        title = stringGetter.get(StringIds.error),
        body = AffirmPlainText(stringGetter.get(StringIds.passkey_error_message))
      )
    )
  }

  /**
   * Any credential other than a PublicKeyCredential, such as a password from the password option,
   * is logged as unknown and replaced by a default AuthenticationData instead of throwing;
   * getCredential then checks its id.
   */
  private fun parseAuthenticationData(response: GetCredentialResponse): AuthenticationData {
    val moshi = Moshi.Builder().build()
    val authDataJsonAdapter = moshi.adapter(AuthenticationData::class.java)
    val credential = response.credential
    if (credential is PublicKeyCredential) {
      return authDataJsonAdapter.fromJson(credential.authenticationResponseJson)!!
    } else {
      trackingGateway.logEvent(
        AnalyticsEvent2.AUTH_PF_PASSKEY_UNKNOWN_CREDENTIAL,
        mapOf("auth_pf_origin" to origin.name)
      )
      return AuthenticationData()
    }
  }

  /**
   * The stored GetPhoneNumber step is read inside flatMap, once the blackbox arrives, and supplies
   * the submit URL; calling this before that step was handled fails the cast.
   */
  fun submitPhoneNumber(phoneNumber: String): Single<PfResult> {
    trackAction("phone_number")
    return deviceIdentityManager.value.flatMap { blackbox ->
      val step = stepResponses["GetPhoneNumber"] as AuthPfResponse.GetPhoneNumber
      val requestBody = AuthPfSubmitPhoneNumberRequestBody(
        phoneNumber,
        blackbox
      )
      submitAndHandle(
        navigationUrl = step.actions.submitPhoneNumber,
        payload = requestBody,
        pfFlowState = PfFlowState.GoingForward
      )
    }
  }

  /** Submits the sign-up form of the CreateNewUser step with its signed terms disclosure. */
  fun createUser(
    iovationBlackbox: String,
    requestData: CreateUserRequestData,
    disclosure: AuthPfDisclosure,
    isMarketingEmailOptedIn: Boolean
  ): Single<PfResult> {
    // Unlike submitPhoneNumber, the blackbox comes from the caller rather than being fetched here,
    // and the single disclosure is wrapped in a one-item list.
    val step = stepResponses["CreateNewUser"] as AuthPfResponse.CreateNewUser
    return submitAndHandle(
      navigationUrl = step.actions.submitSignup,
      payload = AuthPfSubmitSignupRequestBody(requestData, listOf(disclosure), iovationBlackbox, isMarketingEmailOptedIn),
      pfFlowState = PfFlowState.GoingForward
    )
  }

  /** Submits the sign-up form of the CreateNewUserV2 step, which has no SSN field. */
  fun createUserV2(
    iovationBlackbox: String,
    requestData: CreateUserV2RequestData,
    disclosure: AuthPfDisclosure?
  ): Single<PfResult> {
    // Fails the cast if no CreateNewUserV2 step has been stored.
    val step = stepResponses["CreateNewUserV2"] as AuthPfResponse.CreateNewUserV2
    // Name parts are flattened into separate fields; disclosures is null, not an empty list, when
    // no disclosure is given.
    val body = AuthPfSubmitSignupV2RequestBody(
      firstName = requestData.name.first,
      lastName = requestData.name.last,
      suffix = requestData.name.suffix,
      birthDate = requestData.birthDate,
      email = requestData.email,
      iovationBlackbox = iovationBlackbox,
      disclosures = disclosure?.let { listOf(it) }
    )
    return submitAndHandle(step.actions.submitSignupV2, body, PfFlowState.GoingForward)
  }

  /**
   * Every forward or backward step funnels through here: the payload is posted to the action URL,
   * and the reply, of any ApiResult kind, goes to handleResponse with the given direction.
   */
  fun submitAndHandle(
    navigationUrl: PfUrl,
    payload: Any,
    pfFlowState: PfFlowState
  ): Single<PfResult> {
    return authPfApiService.submit(
      navigationUrl.pfUrl,
      payload
    ).flatMap { response -> handleResponse(response, pfFlowState) }
  }

  /**
   * Logs a user action under one shared event, with the action name as its only parameter.
   */
  fun trackAction(actionName: String) {
    trackingGateway.logEvent(
      AnalyticsEvent2.AUTH_PF_ACTION,
      mapOf("auth_pf_action_name" to actionName)
    )
  }

  /**
   * Holds the result that ended checkPfUrl's poll, so loadPfState can replay it later.
   */
  private var lastResponse: ApiResult<AuthPfResponse, PfErrorResponse>? = null
  /**
   * Maps one ApiResult to a single PfResult. Success bodies are stored and routed by step type,
   * network errors become NetworkErrorEffect, and server errors either show the ineligible-account
   * dialog or go to PfErrorHandler. An unrecognized step type throws IllegalStateException.
   */
  private fun handleResponse(
    response: ApiResult<AuthPfResponse, PfErrorResponse>,
    pfFlowState: PfFlowState
  ): Single<PfResult> {
    return when (response) {
      is ApiResult.SuccessResponse -> {
        response.trackAuthPfEvent(origin, AnalyticsEvent2.AUTH_PF_STEP, trackingGateway)
        val response = response.body!!
        // The direction (forward or back) becomes the navigation mode shared by every
        // NavigateEffect below.
        val navigationMode = with(FlowStateMapper) { pfFlowState.toFlowOperation() }
        when (response) {
          is GetPhoneNumber -> {
            // Read on every GetPhoneNumber reply, so a later reply without passkey options clears
            // the earlier ones.
            passkeyOptions = response.data?.passkeyAuthenticationOptions
            stepResponses["GetPhoneNumber"] = response
            // The device session store records whether this step offered passkey options.
            applicationSecurity.setEnabled(passkeyOptions != null)
            Single.just(
              NavigateEffect(
                path = GetPhoneNumberPath(this, response),
                navigationMode = navigationMode
              )
            )
          }

          is GetPhonePin -> {
            stepResponses["GetPhonePin"] = response
            Single.just(
              NavigateEffect(
                path = GetPhonePinPath(this, response),
                navigationMode = navigationMode
              )
            )
          }

          is GetEmailPin -> {
            stepResponses["GetEmailPin"] = response
            Single.just(
              NavigateEffect(
                path = GetEmailPinPath(this, response),
                navigationMode = navigationMode
              )
            )
          }

          is VerifySmsLink -> {
            stepResponses["VerifySmsLink"] = response
            // The shared SMS-link screen data receives this flow as its repository, together with
            // the verify and resend URLs and the phone number.
            val phoneNumber = response.data.phoneNumber
            val actions = response.actions
            val verifySmsLinkData =
              AuthVerifySmsLinkData(
                this,
                AuthAnalyticsConstants.authenticationProductArea,
                actions.verifySmsLink,
                actions.resendSmsLink,
                phoneNumber
              )
            val path: VerifySmsLinkPath = sharedStepsPathProvider.verifySmsLinkPath(verifySmsLinkData)
            Single.just(
              NavigateEffect(
                path = path,
                navigationMode = navigationMode
              )
            )
          }

          is CreateNewUser -> {
            stepResponses["CreateNewUser"] = response
            // The CreateNewUser step sets the remembered flag to false, while CreateNewUserV2 sets
            // it to true.
            persistentData.setRemembered(false)
            Single.just(
              NavigateEffect(
                path = CreateNewUserPath(this, response),
                navigationMode = navigationMode
              )
            )
          }

          is CreateNewUserV2 -> {
            stepResponses["CreateNewUserV2"] = response
            persistentData.setRemembered(true)
            Single.just(
              NavigateEffect(
                path = CreateNewUserV2Path(this, response),
                navigationMode = navigationMode
              )
            )
          }

          is Approved -> {
            stepResponses["Approved"] = response
            // Unlike the other steps, Approved does not navigate directly; its result comes from
            // handleApproved.
            handleApproved(pfFlowState, response)
          }

          is AuthRedirectToPhoneChange -> {
            stepResponses["AuthRedirectToPhoneChange"] = response
            val path: PhoneChangePath = authPathProvider.createPhoneChangePath(true)
            Single.just(
              NavigateEffect(
                path = path,
                navigationMode = navigationMode
              )
            )
          }

          is AuthPfAddressResponse -> {
            stepResponses["AuthPfAddressResponse"] = response
            val path: AuthPfAddressPath = AuthPfAddressPath(this, response.data)
            Single.just(
              NavigateEffect(
                path = path,
                navigationMode = navigationMode
              )
            )
          }

          is AuthPfVerifyEmail -> {
            stepResponses["AuthPfVerifyEmailResponse"] = response
            // uiType "page" opens a screen, "modal" runs the email-conflict dialog action, and any
            // other value shows a fixed English error dialog instead of failing.
            if (response.data.uiType == "page") {
              Single.just(NavigateEffect(AuthPfVerifyPath(this, response, null), navigationMode))
            } else if (response.data.uiType == "modal") {
              Single.just(CustomActionEffect(EmailConflictDialogAction(this, response)))
            } else {
              Single.just(
                DialogEffect(
                  "Unsupported ui type",
                  AffirmPlainText("Email verification returned unsupported ui type to handle")
                )
              )
            }
          }

          else -> error("Unknown Step: ${response.step}")
        }
      }

      is ApiResult.NetworkError -> {
        // Network failures are tracked with an event chosen by mapAuthPfError and passed on as an
        // effect, without notifying onPfComplete.
        response.trackAuthPfEvent(
          origin,
          response.mapAuthPfError(origin),
          trackingGateway
        )
        Single.just(NetworkErrorEffect(networkError = response))
      }

      is ApiResult.ServerErrorResponse -> {
        // An ineligible account is the only server error that gets its own dialog; every other
        // code goes to PfErrorHandler below.
        if (response.body?.code() == PfErrorResponse.Code.account_is_ineligible) {
          val p = response.body!!
          val errCode = p.error.code
          val currentStep = p.step
          // listOfNotNull drops the current_step pair when the error carries no step, so the map
          // has two or three entries.
          trackingGateway.logEvent(
            AnalyticsEvent2.AUTH_PF_ERROR,
            listOfNotNull(
              "error_type" to errCode,
              currentStep?.let { "current_step" to it },
              "auth_pf_origin" to origin.name
            ).toMap()
          )

          val modalTitle = stringGetter.get(StringResources.slingshot_denied_default_title)
          val message = stringGetter.get(StringResources.slingshot_denied_message)
          val action = stringGetter.get(StringIds.got_it)
          val faqText = stringGetter.get(StringIds.here)
          val language = faqPathProvider.getLanguage()
          // The single FAQ redirect is labelled with the localized "here" string and tagged with
          // the help service's language.
          val helpFaq = listOf(UrlRedirects("faq_link", faqText, language))

          // The failure is reported to onPfComplete first, and its result is then mapped into the
          // ineligible-account dialog with these strings.
          onPfComplete.process(PfFlowResult.Fail.INSTANCE).map(
            PfResultToViewModelFunction(
              this,
              modalTitle,
              message,
              helpFaq,
              action
            )
          )
        } else {
          val errorType = response.mapAuthPfError(origin)
          // Retryable HTTP statuses are tracked with the mapped error event, all others with the
          // generic AUTH_PF_ERROR event; both then go to PfErrorHandler with a Fail result.
          if (HttpStatusChecker.isRetryableStatus(response.code)) {
            response.trackAuthPfEvent(origin, errorType, trackingGateway)
          } else {
            response.trackAuthPfEvent(origin, AnalyticsEvent2.AUTH_PF_ERROR, trackingGateway)
          }
          PfErrorHandler.createPfErrorSingle(
            response.body,
            stringGetter,
            onPfComplete,
            PfFlowResult.Fail.INSTANCE,
            null
          )
        }
      }
    }
  }

  /**
   * Logs either sign-up or sign-in, then finishes the flow in one of two ways depending on
   * flowContext's scope; pfFlowState is passed unchanged to whichever continuation runs.
   */
  private fun handleApproved(
    pfFlowState: PfFlowState,
    approved: Approved
  ): Single<PfResult> {
    // Only the "CreateNewUser" and "CreateNewUserV2" keys count as sign-up here. This depends on
    // start having cleared entries left from an earlier run.
    val isSignUp = stepResponses.containsKey("CreateNewUser") || stepResponses.containsKey("CreateNewUserV2")
    if (isSignUp) {
      trackingGateway.logEvent(
        AnalyticsEvent2.SIGNUP_USER_CREATED,
        mapOf("auth_pf_origin" to origin.name)
      )
    } else {
      trackingGateway.logEvent(
        AnalyticsEvent2.AUTH_PF_USER_SIGNED_IN,
        mapOf("auth_pf_origin" to origin.name)
      )
    }
    // Always true or null, never false: a valid session gives true, and the value is passed on to
    // IdentityPfContextFunction.
    val fromRemembered: Boolean? = if (persistentData.isSessionValid()) true else null
    val scope = flowContext.scopeType
    when (scope) {
      // Jaldelin scope hands off to the identity product flow instead of loading and saving the
      // user.
      Scope.jaldelin -> {
        // Uses flowContext.id for the identity context; the launch callback reports Success to
        // onPfComplete only when the exit value is PfResponseCountResult.Success, and Fail for any
        // other result.
        return identityPfCoordinatorFactory.launch(
          IdentityPfScope.jaldelin,
          { value: Any? ->
            val exit: PfResponseCountResult = value as PfResponseCountResult
            if (exit is PfResponseCountResult.Success) onPfComplete.process(PfFlowResult.Success.INSTANCE)
            else onPfComplete.process(PfFlowResult.Fail.INSTANCE)
          }
        ).startFlow(
          IdentityPfCoreJaldelinContext(
            IdentityPfCoreJaldelinContext.Data(flowContext.id)
          ),
          pfFlowState
        )
      }

      else -> {
        // Loads the approved user by approved.data.userAri. Only a successful load is saved, after
        // which saveUser's completion becomes a true value so IdentityPfContextFunction can
        // continue the flow. Network and server errors become a NetworkErrorEffect carrying the
        // failed result, and nothing is saved.
        return settingsPublicGateway.getUserInformation(approved.data.userAri)
          .flatMap { sr ->
            when (sr) {
              is ApiResult.SuccessResponse -> {
                postLoginUseCase.saveUser(sr.body!!)
                  .toSingleDefault(true)
                  .flatMap(
                    IdentityPfContextFunction(
                      this,
                      pfFlowState,
                      fromRemembered
                    )
                  )
              }

              is ApiResult.NetworkError -> {
                Single.just(NetworkErrorEffect(networkError = sr))
              }

              is ApiResult.ServerErrorResponse -> {
                Single.just(NetworkErrorEffect(serverErrorResponse = sr))
              }
            }
          }
      }
    }
  }

  /**
   * Polls the SMS-link verify URL: each attempt fetches a blackbox and posts it,
   * VerifySmsLinkGuard turns a reply still on the VerifySmsLink step into
   * NotWhatWasExpectedException, and SingleRetryTransformer, configured with rxPoll, retries on
   * that exception. Whatever reply ends the poll, including a network or server error, is saved in
   * lastResponse, and the Single emits true.
   */
  override fun checkPfUrl(pollSmsLinkUrl: PfUrl): Single<Boolean> {
    trackAction("verify_sms_link")
    return deviceIdentityManager.value
      .flatMap { blackboxData ->
        val payload = AuthPfVerifySmsLinkRequestBody(blackboxData)
        authPfApiService.submit(
          pollSmsLinkUrl.pfUrl,
          payload
        )
      }
      .flatMap(VerifySmsLinkGuard)
      .compose(
        SingleRetryTransformer(
          0,
          2,
          1000L,
          listOf(NotWhatWasExpectedException::class.java),
          rxPoll
        )
      ).map { mk ->
        lastResponse = mk
        // The emitted value is always true; the real outcome is only available through
        // loadPfState.
        true
      }
  }

  /**
   * Requires a finished checkPfUrl poll, since lastResponse is only set there; the stored reply is
   * handled as a forward step.
   */
  override fun loadPfState(): Single<PfResult> {
    return handleResponse(lastResponse!!, PfFlowState.GoingForward)
  }

  /**
   * Narrows the shared factory's return type to this class and takes only the three per-run
   * constructor arguments.
   */
  interface Factory : PfLoginFlowFactory {
    override fun createLoginFlow(
      onPfComplete: PfResultSource,
      flowContext: AuthPfStartFlowContext,
      origin: EntryPoint
    ): AuthPfLoginFlow
  }
}
