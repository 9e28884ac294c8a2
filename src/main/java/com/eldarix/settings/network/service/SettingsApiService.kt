/*
 * Declares the settings HTTP endpoints as a Retrofit interface; each call returns an RxJava Single
 * that emits one result when subscribed. Every method tags its request with an x-Method-Type
 * header whose value is a compile-time constant from SettingsApiServiceKt.kt. Most methods wrap
 * the outcome in ApiResult with ErrorResponse as the error type. changeUserEmail instead returns
 * the raw Retrofit Response, aliased as ApiResponse, so its caller must check the status code
 * itself.
 */
package com.eldarix.settings.network.service

import retrofit2.Response as ApiResponse
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import com.eldarix.auth.network.api.models.User
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.api.response.ProactiveUnderwritingSettingsResponse
import com.eldarix.settings.network.request.AutopayReplacementRequest
import com.eldarix.settings.network.request.BankAccountConfirmationRequest
import com.eldarix.settings.network.request.CardConfirmationRequest
import com.eldarix.settings.network.request.ChangeEmailData
import com.eldarix.settings.network.request.UpdatePersonalizedServiceData
import com.eldarix.settings.network.request.UpdatePlanAdjustmentsData
import com.eldarix.settings.network.response.ChangeEmailResponse
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import io.reactivex.rxjava3.core.Single

interface SettingsApiService {

  @Headers(
    "x-Method-Type: $GET_USER_INFORMATION_HEADER"
  )
  @GET("api/v2/users/{user_id}")
  fun getUserInformation(
    @Path("user_id") userId: String
  ): Single<ApiResult<User, ErrorResponse>>

  @Headers(
    "x-Method-Type: $REMOVE_INSTRUMENT_HEADER"
  )
  @DELETE("api/v2/instruments/{instrument_id}")
  fun removeInstrument(
    @Path("instrument_id") instrumentId: String
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers(
    "x-Method-Type: $SETTINGS_EDIT_USER_EMAIL_HEADER"
  )
  /**
   * Unlike the other calls, this yields the raw Retrofit Response: a non-2xx reply arrives as a
   * Response whose error body must be read by the caller.
   */
  @PUT("api/v2/users/{user_id}/change_email")
  fun changeUserEmail(
    @Path("user_id") userId: String,
    @Body emailRequest: ChangeEmailData
  ): Single<ApiResponse<ChangeEmailResponse>>

  @Headers(
    "x-Method-Type: $UPDATE_USER_PERSONALIZED_HEADER"
  )
  /**
   * The leading slash makes Retrofit resolve this path from the host root instead of appending it
   * to any path in the base URL, and the same holds for each path below that starts with a slash.
   */
  @PUT("/api/v2/users/{user_id}/personalized_services")
  fun setPersonalizedServices(
    @Path("user_id") userId: String,
    @Body requestData: UpdatePersonalizedServiceData
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers(
    "x-Method-Type: $UPDATE_USER_PLAN_ADJUSTMENTS"
  )
  @PUT("/api/v2/users/{user_id}/allow_plan_adjustments")
  fun setPlanAdjustments(
    @Path("user_id") userId: String,
    @Body requestData: UpdatePlanAdjustmentsData
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers(
    "x-Method-Type: $GET_INSTRUMENT_AUTOPAY_INFO"
  )
  /**
   * Shares its path with updateAutopayInstrument: this GET reads the autopay data for the existing
   * instrument, and the POST sends the replacement.
   */
  @GET("/api/v1/autopay_replacement/{existing_instrument_ari}")
  fun getInstrumentAutopayInfo(
    @Path("existing_instrument_ari") instrumentId: String
  ): Single<ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>>

  @Headers(
    "x-Method-Type: $CONFIRM_INSTRUMENT_HEADER"
  )
  /**
   * confirmCard and confirmBankAccount hit the same endpoint with the same header and differ only
   * in the body type serialized.
   */
  @POST("api/v2/instruments/{instrument_id}/confirm")
  fun confirmCard(
    @Path("instrument_id") instrumentId: String,
    @Body card: CardConfirmationRequest
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers(
    "x-Method-Type: $CONFIRM_INSTRUMENT_HEADER"
  )
  @POST("api/v2/instruments/{instrument_id}/confirm")
  fun confirmBankAccount(
    @Path("instrument_id") instrumentId: String,
    @Body bankAccount: BankAccountConfirmationRequest
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers(
    "x-Method-Type: $UPDATE_AUTOPAY_INSTRUMENT"
  )
  @POST("/api/v1/autopay_replacement/{existing_instrument_ari}")
  fun updateAutopayInstrument(
    @Path("existing_instrument_ari") instrumentId: String,
    @Body autopayReplacementRequest: AutopayReplacementRequest
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers(
    "x-Method-Type: $GET_PROACTIVE_UNDERWRITING_SETTING"
  )
  /**
   * Takes no parameters, so the endpoint carries no user or instrument id in its path.
   */
  @GET("/api/v1/anywhere/proactive_underwriting_settings")
  fun getProactiveUnderwritingSetting():
    Single<ApiResult<ProactiveUnderwritingSettingsResponse, ErrorResponse>>

}
