/*
 * Declares Retrofit endpoints for the savings email PIN and SSN confirmation calls. Each returns
 * an RxJava Single wrapping an ApiResult, with ErrorResponse as the error type. Each endpoint also
 * sends an x-Method-Type header, filled at compile time from constants in this package.
 */
package com.eldarix.savings.api.network.service

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.network.SavingsEmailPinCreateResponse
import com.eldarix.savings.api.network.models.SavingsEmailPinVerifyBody
import com.eldarix.savings.api.network.models.SavingsEmailPinVerifyResponse
import com.eldarix.savings.network.ConfirmSSNData
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.rxjava3.core.Single

interface SavingsPIIService {
  @POST("/api/v3/emailpin/")
  @Headers("x-Method-Type: $SEND_EMAIL_PIN")
  fun sendEmailPin(): Single<ApiResult<SavingsEmailPinCreateResponse, ErrorResponse>>

  /**
   * The verification code goes in the URL path, and SavingsEmailPinVerifyBody is sent separately
   * as the request body.
   */
  @POST("/api/v3/emailpin/{verification_code}/verification")
  @Headers("x-Method-Type: $VERIFY_EMAIL_PIN")
  fun verifyEmailPin(
    @Path("verification_code") verificationCode: String,
    @Body data: SavingsEmailPinVerifyBody
  ): Single<ApiResult<SavingsEmailPinVerifyResponse, ErrorResponse>>

  /**
   * Void as the success type means no response body is read, so only the ApiResult outcome
   * matters.
   */
  @PUT("/api/v2/users/{user_id}/confirm_pii_match")
  @Headers("x-Method-Type: $CONFIRM_SSN")
  fun confirmSSN(
    @Path("user_id") userId: String,
    @Body data: ConfirmSSNData
  ): Single<ApiResult<Void, ErrorResponse>>
}
