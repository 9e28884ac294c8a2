/*
 * Declares Retrofit calls for login, MFA, logout, scope authorization, security questions, email
 * verification, email updates and an unlock request. Each returns an Rx Single, so no request is
 * sent until it is subscribed. Two result shapes are used. Response<T> hands back the raw HTTP
 * response, which Retrofit emits for error statuses too, so callers must check the status.
 * ApiResult pairs the success type with an error type: ErrorResponse for the fixed-path and status
 * calls, PfErrorResponse for the product-flow steps.
 */
package com.eldarix.auth.network.service

import app.network.result.ApiResult
import com.eldarix.auth.network.api.models.User
import com.eldarix.auth.network.api.request.UpdateUserEmailData
import com.eldarix.auth.network.models.AuthorizeUserData
import com.eldarix.auth.network.models.GetQuestionsResponse
import com.eldarix.auth.network.request.AuthPfSubmitEmailUpdateRequestBody
import com.eldarix.auth.network.request.InitiateEmailVerificationData
import com.eldarix.auth.network.request.LoginRequestBody
import com.eldarix.auth.network.request.MfaLoginRequestBody
import com.eldarix.auth.network.request.UnlockRequestData
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.auth.network.response.GetEmailVerificationStatusResponse
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.auth.network.response.LegacyLoginResponseWithMfa
import com.eldarix.auth.network.response.MfaLoginResponse
import com.eldarix.auth.network.response.MobileUnlockSSNResponse
import com.eldarix.drarovex.network.response.PfErrorResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The signed-in session's calls of the auth library. Paths have no leading slash, so Retrofit
 * appends them to the base URL's path; the url-taking calls go to the url the server handed out.
 */
interface AuthApiService {

    /** POST /api/v2/session/authorize: raises the session to the given scopes. */
    @POST("api/v2/session/authorize")
    fun authorizeUser(@Body data: AuthorizeUserData): Single<Response<Unit>>

    /** GET /api/v2/users/<user_id>/questions */
    @GET("api/v2/users/{user_id}/questions")
    fun getQuestions(@Path("user_id") userId: String): Single<Response<GetQuestionsResponse>>

    /**
     * Posts the credentials to a url the caller supplies instead of a fixed path. The raw Response
     * lets the caller read both the status and the LegacyLoginResponseWithMfa body.
     */
    @POST
    fun login(@Url loginUrl: String, @Body body: LoginRequestBody): Single<Response<LegacyLoginResponseWithMfa>>

    /** DELETE /api/v2/session/: ends the session of the request's cookie. */
    @DELETE("api/v2/session/")
    fun logout(): Single<Response<Unit>>

    /** POST /api/v2/session/mfa */
    @POST("api/v2/session/mfa")
    fun loginMFA(@Body mfaLoginRequestBody: MfaLoginRequestBody): Single<Response<MfaLoginResponse>>

    /**
     * No body is sent and none is expected, so success can only be read from the Response status.
     */
    @POST
    fun skipEmailVerification(@Url url: String): Single<Response<Unit>>

    /**
     * Unlike skipEmailVerification, a failure here arrives as an ApiResult carrying the
     * ErrorResponse error type, not as a raw Response.
     */
    @GET
    fun getEmailVerificationStatus(@Url url: String): Single<ApiResult<GetEmailVerificationStatusResponse, ErrorResponse>>

    /**
     * Returns the same success type as initiateEmailVerification, so a resend and a first send can
     * be handled alike.
     */
    @POST
    fun resendEmail(@Url url: String): Single<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>>

    /**
     * This call and the next three are the product-flow email-verification steps. Each posts to
     * the url its caller supplies and yields either the next AuthPfResponse or a PfErrorResponse.
     */
    @POST
    fun postEmailVerificationGoBackPfUrl(@Url url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>>

    /**
     * Of the four steps, this is the only one that sends a body: the
     * AuthPfSubmitEmailUpdateRequestBody.
     */
    @POST
    fun postEmailVerificationSubmitPfUrl(@Url url: String, @Body body: AuthPfSubmitEmailUpdateRequestBody): Single<ApiResult<AuthPfResponse, PfErrorResponse>>

    @POST
    fun postEmailVerificationPollPfUrl(@Url url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>>

    @POST
    fun postEmailVerificationResendPfUrl(@Url url: String): Single<ApiResult<AuthPfResponse, PfErrorResponse>>

    /** POST /api/v2/emails/<email_id>/verification */
    @POST("api/v2/emails/{email_id}/verification")
    fun initiateEmailVerification(
        @Path("email_id") emailId: String,
        @Body data: InitiateEmailVerificationData,
    ): Single<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>>

    /** POST /api/v2/users/<user_id>/mobile_unlock_ssn */
    @POST("api/v2/users/{user_id}/mobile_unlock_ssn")
    fun ssnUnlockRequest(
        @Path("user_id") unecryptedId: String,
        @Body data: UnlockRequestData,
    ): Single<ApiResult<MobileUnlockSSNResponse, ErrorResponse>>

    /** PUT /api/v2/users/<user_id>/update_verification_email */
    @PUT("api/v2/users/{user_id}/update_verification_email")
    fun updateUserEmail(@Path("user_id") userId: String, @Body data: UpdateUserEmailData): Single<Response<User>>
}
