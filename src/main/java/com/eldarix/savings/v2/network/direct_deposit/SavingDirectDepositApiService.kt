/*
 * Declares the Retrofit endpoints for direct-deposit screens and the Atomic flow. Each call
 * returns an RxJava Single of ApiResult that pairs a typed success body with ErrorResponse. Each
 * method tags its request with an x-Method-Type header whose value comes from a companion
 * constant. Only postAtomicFlowState and generateDirectDepositEnrollmentForm send a body; the rest
 * are GETs without parameters. The paths start with a slash, so Retrofit resolves them from the
 * host root of the base URL.
 */
package com.eldarix.savings.v2.network.direct_deposit

import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.JvmSuppressWildcards

/**
 * Keeps the generic return and parameter types free of wildcards in the JVM signatures, so
 * Retrofit sees the exact ApiResult types.
 */
@JvmSuppressWildcards
public interface SavingDirectDepositApiService {

  /**
   * Annotation arguments must be compile-time constants, which is why the header values are const
   * val fields in the companion.
   */
  @Headers("x-Method-Type: $GET_ATOMIC_PUBLIC_TOKEN")
  @GET("/javelin/v1/direct_deposit/atomic/get_public_token")
  public fun getAtomicPublicToken(): Single<ApiResult<GenerateAtomicPublicTokenResponse,ErrorResponse>>

  /**
   * Void as the success type means a successful call carries no body to parse.
   */
  @Headers("x-Method-Type: $GET_DIRECT_DEPOSIT_EDU")
  @GET("/javelin/v1/direct_deposit/edu")
  public fun getDirectDepositEdu(): Single<ApiResult<Void,ErrorResponse>>

  @Headers("x-Method-Type: $POST_ATOMIC_FLOW_STATE")
  @POST("/javelin/v1/direct_deposit/atomic/flow_state")
  public
      /**
       * The request object becomes the JSON body; when it goes through the Moshi adapter above, it
       * is written as state and atomic_company_id.
       */
      fun postAtomicFlowState(@Body requestBody: PostAtomicFlowStateRequest):
      Single<ApiResult<Void,ErrorResponse>>

  @Headers("x-Method-Type: $GET_MANAGE_DIRECT_DEPOSIT_MOBILE")
  @GET("/javelin/v1/direct_deposit/mobile/manage_direct_deposit")
  public
      fun getManageDirectDepositMobile(): Single<ApiResult<GetManageDirectDepositMobileResponse,ErrorResponse>>

  @Headers("x-Method-Type: $GET_DIRECT_DEPOSIT_MAGIC_MOMENT")
  @GET("/javelin/v1/direct_deposit/magic_moment")
  public
      fun getDirectDepositMagicMoment(): Single<ApiResult<GetDirectDepositMagicMomentResponse,ErrorResponse>>

  /**
   * The V2 endpoint has its own path, header value and response type, apart from the first magic
   * moment call.
   */
  @Headers("x-Method-Type: $GET_DIRECT_DEPOSIT_MAGIC_MOMENT_V2")
  @GET("/javelin/v1/direct_deposit/magic_moment_v2")
  public
      fun getDirectDepositMagicMomentV2(): Single<ApiResult<GetDirectDepositMagicMomentV2Response,ErrorResponse>>

  @Headers("x-Method-Type: $GENERATE_DIRECT_DEPOSIT_ENROLLMENT_FORM")
  @POST("/javelin/v1/direct_deposit/generate_enrollment_form")
  public
      /**
       * This is a POST with a body, so the form request is serialized by the converter before the
       * call.
       */
      fun generateDirectDepositEnrollmentForm(@Body
      requestBody: GenerateDirectDepositFormRequest):
      Single<ApiResult<GenerateDirectDepositFormResponse, ErrorResponse>>

  @Headers("x-Method-Type: $GET_HOW_TO_ENROLL")
  @GET("/javelin/v1/direct_deposit/mobile/how_to_enroll")
  public fun getHowToEnroll(): Single<ApiResult<GetHowToEnrollMobileResponse,ErrorResponse>>

  @Headers("x-Method-Type: $GET_SETUP_ACCOUNT_DETAILS")
  @GET("/javelin/v1/direct_deposit/mobile/account_details")
  public
      fun getSetupAccountDetails(): Single<ApiResult<GetSetupAccountDetailsMobileResponse,ErrorResponse>>

  @Headers("x-Method-Type: $GET_SETUP_DIRECT_DEPOSIT")
  @GET("/javelin/v1/direct_deposit/mobile/setup_direct_deposit")
  public
      fun getSetupDirectDeposit(): Single<ApiResult<GetSetupDirectDepositMobileResponse,ErrorResponse>>

  /**
   * Each value is its constant's name in lower case, for example POST_ATOMIC_FLOW_STATE becomes
   * post_atomic_flow_state, so the header is easy to trace back to its method.
   */
  public companion object {
    public const val POST_ATOMIC_FLOW_STATE: String = "post_atomic_flow_state"

    public const val GET_ATOMIC_PUBLIC_TOKEN: String = "get_atomic_public_token"

    public const val GET_DIRECT_DEPOSIT_EDU: String = "get_direct_deposit_edu"

    public const val GET_MANAGE_DIRECT_DEPOSIT_MOBILE: String = "get_manage_direct_deposit_mobile"

    public const val GET_DIRECT_DEPOSIT_MAGIC_MOMENT: String = "get_direct_deposit_magic_moment"

    public const val GET_DIRECT_DEPOSIT_MAGIC_MOMENT_V2: String =
        "get_direct_deposit_magic_moment_v2"

    public const val GENERATE_DIRECT_DEPOSIT_ENROLLMENT_FORM: String =
        "generate_direct_deposit_enrollment_form"

    public const val GET_HOW_TO_ENROLL: String = "get_how_to_enroll"

    public const val GET_SETUP_ACCOUNT_DETAILS: String = "get_setup_account_details"

    public const val GET_SETUP_DIRECT_DEPOSIT: String = "get_setup_direct_deposit"
  }
}
