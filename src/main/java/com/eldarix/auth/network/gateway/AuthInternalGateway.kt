package com.eldarix.auth.network.gateway

import app.network.result.ApiResult
import app.network.core.AuthSessionListener
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.models.User
import com.eldarix.auth.network.models.GetQuestionsResponse
import com.eldarix.auth.network.request.AuthPfSubmitEmailUpdateRequestBody
import com.eldarix.auth.network.request.MfaRequestData
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.auth.network.response.GetEmailVerificationStatusResponse
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.auth.network.response.LegacyLoginResponseWithMfa
import com.eldarix.auth.network.response.MfaLoginResponse
import com.eldarix.auth.network.response.MobileUnlockSSNResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Gateway for the Auth library
 */
interface AuthInternalGateway : AuthSessionListener {

    /**
     * Authorizes a user to the given scopes
     */
    fun authorizeUser(scopes: Set<Scope>, iovation: String, checkoutId: String? = null, hybridOmniChannel: Boolean? = null): Completable

    /**
     * Returns questions for the current user
     */
    fun getQuestions(): Single<GetQuestionsResponse>

    /**
     * Logs in a user with given deviceBiometric, url, and pin
     */
    fun login(deviceBiometric: String, loginUrl: String, pin: String): Single<LegacyLoginResponseWithMfa>

    /**
     * Logs out a user
     */
    fun logout(): Completable

    /**
     * Logs in with MFA for a given deviceBiometric and MFA request data
     */
    fun mfaLogin(deviceBiometric: String, data: MfaRequestData): Single<MfaLoginResponse>

    /**
     * Each url-taking call sends its request to the url the caller passes in.
     */
    fun skipEmailVerification(url: String): Completable

    /**
     * Returns the service result unchanged, so failures arrive as ApiResult values rather than
     * being run through the response transformer.
     */
    fun getEmailVerificationStatus(url: String): Single<ApiResult<GetEmailVerificationStatusResponse, ErrorResponse>>

    fun resendEmail(url: String): Single<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>>
    /**
     * The Pf calls report failures with PfErrorResponse instead of ErrorResponse.
     */
    fun emailVerificationPfUrlGoBack(url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>>

    fun emailVerificationPfUrlSubmit(url: String, body: AuthPfSubmitEmailUpdateRequestBody): Single<ApiResult<AuthPfResponse, PfErrorResponse>>
    fun emailVerificationPfUrlPoll(url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>>
    fun emailVerificationPfUrlResend(url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>>
    /**
     * If emailId is null, the implementation uses the current user's email id. If that is also
     * absent, it throws.
     */
    fun initiateEmailVerification(emailId: String? = null): Single<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>>

    /**
     * Sends a request to unlock the current user with the given last 4 SSN.
     */
    fun ssnUnlockRequest(last4SSN: String): Single<ApiResult<MobileUnlockSSNResponse, ErrorResponse>>

    /**
     * Updates the current user's email. On success, the returned User replaces the stored user.
     */
    fun updateUserEmail(email: String): Single<User>

    /**
     * Closes the bracket that startAuthTokenChange opens. login and mfaLogin call both around
     * their requests.
     */
    override fun endAuthSessionChange()

    override fun startAuthTokenChange()
}
