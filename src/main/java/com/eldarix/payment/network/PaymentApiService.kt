/*
 * Declares the Retrofit endpoints for loan repayment: fetching a repayment summary, creating a
 * payment transfer, turning standard or flexible autopay on and off, checking, creating and
 * deleting future-dated payments, and adding an ACH instrument. Every method sends a fixed
 * x-Method-Type header built from the string constants in PaymentApiServiceKt, so changing a
 * constant changes the header value sent. Each call returns an RxJava Single of ApiResult,
 * carrying either the typed success body or an ErrorResponse, and methods typed with Unit report
 * only success or failure. No state is shared between calls, and no call has to come before
 * another.
 */
package com.eldarix.payment.network

import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.network.api.request.AutopayRequestJson
import com.eldarix.payment.network.models.CreatePaymentData
import com.eldarix.payment.network.models.Eligibility
import com.eldarix.payment.network.models.FlexibleAutopayRequest
import com.eldarix.payment.network.models.Futurepay
import com.eldarix.payment.network.models.FuturepayCreate
import com.eldarix.payment.network.models.MakePaymentResponse
import com.eldarix.payment.network.request.AchCreationRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface PaymentApiService {

  /**
   * The milliseconds argument is sent as the value of the stale-cache request header, not as a
   * query parameter.
   */
  @Headers("x-Method-Type: $GET_REPAY_LOANS")
  @GET("api/v1/repayment_summary")
  fun getRepaymentSummary(@Header("X-Affirm-Stale-Cache") milliseconds: Int)
    : Single<ApiResult<IARepaymentResponse, ErrorResponse>>

  @Headers("x-Method-Type: $CREATE_PAYMENT_HEADER")
  @POST("api/v2/users/{user_id}/transfers/")
  fun createPayment(
    @Path("user_id") userId: String,
    @Body payment: CreatePaymentData
  ): Single<ApiResult<MakePaymentResponse, ErrorResponse>>

  /**
   * Shares its path with enableAutopay, so only the HTTP verb tells the server whether autopay is
   * removed or set.
   */
  @Headers("x-Method-Type: $DISABLE_AUTOPAY_HEADER")
  @DELETE("api/v2/charges/{loan_id}/autopay")
  fun disableAutopay(@Path("loan_id") loanId: String): Single<ApiResult<Unit, ErrorResponse>>

  @Headers("x-Method-Type: $ENABLE_AUTOPAY_HEADER")
  @POST("api/v2/charges/{loan_id}/autopay")
  fun enableAutopay(
    @Path("loan_id") loanId: String,
    @Body autopayRequest: AutopayRequestJson
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers("x-Method-Type: $ENABLE_FLEXIBLE_AUTOPAY_HEADER")
  @POST("api/v1/autopay/{loan_id}")
  fun enableFlexibleAutopay(
    @Path("loan_id") loanId: String,
    @Body flexibleAutopayRequest: FlexibleAutopayRequest
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers("x-Method-Type: $DISABLE_FLEXIBLE_AUTOPAY_HEADER")
  @DELETE("api/v1/autopay/{loan_id}")
  fun disableFlexibleAutopay(@Path("loan_id") loanId: String): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * Both values travel as query parameters, so payment_date is sent exactly as the caller
   * formatted it.
   */
  @Headers("x-Method-Type: $FUTURE_PAY_ELIGIBILITY")
  @GET("api/v1/futurepay/eligible")
  fun getFuturepayEligibility(
    @Query("loan_id") loanId: String,
    @Query("payment_date") date: String
  ): Single<ApiResult<Eligibility, ErrorResponse>>

  @Headers("x-Method-Type: $FUTURE_PAY_CREATE")
  @POST("api/v1/futurepay/")
  fun createFuturepay(
    @Body futurepayCreate: FuturepayCreate
  ): Single<ApiResult<Futurepay, ErrorResponse>>

  @Headers("x-Method-Type: $FUTURE_PAY_DELETE")
  @DELETE("api/v1/futurepay/{id}")
  fun deleteFuturepay(
    @Path("id") id: String
  ): Single<ApiResult<Unit, ErrorResponse>>

  @Headers("x-Method-Type: $ADD_ACH_HEADER")
  @POST("api/v2/instruments/")
  fun addAch(@Body ach: AchCreationRequest): Single<ApiResult<Ach, ErrorResponse>>
}
