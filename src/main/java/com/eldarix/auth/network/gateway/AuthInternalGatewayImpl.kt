/*
 * Implements the auth gateway by forwarding each call to AuthApiService and filling in the current
 * user's id or email from User2 where a method needs them. Login and MFA login bracket their
 * request between startAuthTokenChange on subscribe and endAuthSessionChange on termination, both
 * delegated to the injected AuthSessionListener. Responses typed as plain models go through
 * transformer.single(), while ApiResult-returning calls are passed back as is for the caller to
 * unpack. The SSN unlock and email update paths also report analytics, and a successful email
 * update writes the returned User into User2.
 */
package com.eldarix.auth.network.gateway

import analytics.CombinedAnalyticsTracker
import app.network.result.ApiResult
import app.network.result.ResponseTransformer
import app.network.core.AuthSessionListener
import com.eldarix.auth.network.analytics.AuthProductArea
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.models.User
import com.eldarix.auth.network.api.request.UpdateUserEmailData
import com.eldarix.auth.network.models.AuthorizeUserData
import com.eldarix.auth.network.models.GetQuestionsResponse
import com.eldarix.auth.network.request.AuthPfSubmitEmailUpdateRequestBody
import com.eldarix.auth.network.request.InitiateEmailVerificationData
import com.eldarix.auth.network.request.LoginRequestBody
import com.eldarix.auth.network.request.MfaLoginRequestBody
import com.eldarix.auth.network.request.MfaRequestData
import com.eldarix.auth.network.request.MfaRequestType
import com.eldarix.auth.network.request.UnlockRequestData
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.auth.network.response.GetEmailVerificationStatusResponse
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.auth.network.response.LegacyLoginResponseWithMfa
import com.eldarix.auth.network.response.MfaLoginResponse
import com.eldarix.auth.network.response.MobileUnlockSSNResponse
import com.eldarix.auth.network.service.AuthApiService
import com.eldarix.network.response.ErrorResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException
import app.analytics.LogLevel
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import app.user2.User2

/**
 * Internal gateway for the auth library's networking.
 * It uses the AuthApiService and AuthSynchronousRequest.
 */
internal class AuthInternalGatewayImpl(
    private val authApiService: AuthApiService,
    private val authSynchronousRequest: AuthSessionListener,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val transformer: ResponseTransformer,
    private val user: User2,
) : AuthInternalGateway {

    /**
     * ignoreElement discards the response body: the Completable completes when the request
     * succeeds and still emits the error when it fails.
     */
    override fun authorizeUser(scopes: Set<Scope>, iovation: String, checkoutId: String?, hybridOmniChannel: Boolean?): Completable {
        return authApiService.authorizeUser(AuthorizeUserData(scopes = scopes, checkoutId = checkoutId, iovation = iovation, hybridOmniChannel = hybridOmniChannel)).ignoreElement()
    }

    /**
     * user.id!! is evaluated when this method is called, so a null id throws at once instead of
     * being delivered through the Single.
     */
    override fun getQuestions(): Single<GetQuestionsResponse> {
        return authApiService.getQuestions(user.id!!).compose(transformer.single())
    }

    /**
     * doFinally runs on success, error and disposal alike, so every start signalled on subscribe
     * is paired with an end; nothing is signalled until the Single is subscribed.
     */
    override fun login(deviceBiometric: String, loginUrl: String, pin: String): Single<LegacyLoginResponseWithMfa> {
        return authApiService.login(loginUrl, LoginRequestBody(deviceBiometric, true, pin))
            .doOnSubscribe { startAuthTokenChange() }
            .doFinally { endAuthSessionChange() }
            .compose(transformer.single())
    }

    override fun logout(): Completable {
        return authApiService.logout().ignoreElement()
    }

    /**
     * Picks the MFA request type by class: the first STATUS_TO_DATA entry whose class accepts data
     * supplies the key, and MfaRequestType.valueOf turns that key into the type. For example, if
     * data is an instance of the class stored under key K, the body is built with
     * MfaRequestType.valueOf(K). If several entries match, the map's iteration order decides.
     */
    override fun mfaLogin(deviceBiometric: String, data: MfaRequestData): Single<MfaLoginResponse> {
        for ((key, value) in MfaLoginRequestBody.STATUS_TO_DATA.entries) {
            if (value.isInstance(data)) {
                return authApiService.loginMFA(
                    mfaLoginRequestBody = MfaLoginRequestBody(
                        deviceBiometric,
                        MfaRequestType.valueOf(key),
                        data,
                    ),
                ).doOnSubscribe { startAuthTokenChange() }
                    .doFinally { endAuthSessionChange() }
                    .compose(transformer.single())
            }
        }
        // Reached only when no entry matches the class of data; the exception is thrown
        // synchronously rather than delivered through a Single.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun skipEmailVerification(url: String): Completable {
        return authApiService.skipEmailVerification(url).ignoreElement()
    }

    override fun getEmailVerificationStatus(url: String): Single<ApiResult<GetEmailVerificationStatusResponse, ErrorResponse>> {
        return authApiService.getEmailVerificationStatus(url)
    }

    override fun resendEmail(url: String): Single<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>> {
        return authApiService.resendEmail(url)
    }

    override fun emailVerificationPfUrlGoBack(url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>> {
        return authApiService.postEmailVerificationGoBackPfUrl(url)
    }

    override fun emailVerificationPfUrlSubmit(url: String, body: AuthPfSubmitEmailUpdateRequestBody): Single<ApiResult<AuthPfResponse, PfErrorResponse>> {
        return authApiService.postEmailVerificationSubmitPfUrl(url, body)
    }

    override fun emailVerificationPfUrlPoll(url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>> {
        return authApiService.postEmailVerificationPollPfUrl(url)
    }

    override fun emailVerificationPfUrlResend(url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>> {
        return authApiService.postEmailVerificationResendPfUrl(url)
    }

    /**
     * A null emailId falls back to the stored user's emailId(), which must then be non-null.
     */
    override fun initiateEmailVerification(emailId: String?): Single<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>> {
        return authApiService.initiateEmailVerification(emailId ?: user.emailId()!!, InitiateEmailVerificationData())
    }

    /**
     * The DEBUG event is logged when this method runs, even if the returned Single is never
     * subscribed.
     */
    override fun ssnUnlockRequest(last4SSN: String): Single<ApiResult<MobileUnlockSSNResponse, ErrorResponse>> {
        trackingGateway.logEvent(
            AuthSsnRecordRequestData,
            data = mapOf(
                "user" to user,
                "user_id" to (user.id?.toString() ?: "user is null"),
                // The SSN digits unlock the account, so they are masked in tracking
                "last4SSN" to "****",
            ),
            logLevel = LogLevel.DEBUG,
        )
        return authApiService
            .ssnUnlockRequest(unecryptedId = user.id!!, UnlockRequestData(last4SSN))
            .doOnError {
                // doOnError only observes the failure: the error is tracked under the ssn_unlock
                // area and then still reaches the subscriber.
                trackingGateway.trackEventWithAreaDefaults(
                    event = AuthSsnUnlockError,
                    area = ProductArea("ssn_unlock"),
                    error = it,
                    logLevel = LogLevel.ERROR,
                )
            }
    }

    /**
     * doOnSuccess is chained after the transformer, so it sees the transformed User; an empty
     * email id is reported, but the user is still stored.
     */
    override fun updateUserEmail(email: String): Single<User> {
        return authApiService.updateUserEmail(user.id!!, UpdateUserEmailData(email)).compose(transformer.single())
            .doOnSuccess {
                if (it.email.id.isEmpty()) {
                    trackingGateway.trackEventWithAreaDefaults(AnalyticsEvent2.EMAIL_ID_EMPTY_SERVER_BUG, area = AuthProductArea)
                }
                user.updateUser(it)
            }
    }

    /**
     * Both listener callbacks are forwarded unchanged, so the injected listener sees the same
     * start/end pairing that login and mfaLogin emit.
     */
    override fun startAuthTokenChange() {
        authSynchronousRequest.startAuthTokenChange()
    }

    override fun endAuthSessionChange() {
        authSynchronousRequest.endAuthSessionChange()
    }
}
