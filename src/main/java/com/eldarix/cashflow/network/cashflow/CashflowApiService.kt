/*
 * Declares Retrofit endpoints to read cashflow stats and instruments, run a calculation and enable
 * an instrument. Each returns an RxJava Single of ApiResult, typed by the response body and
 * ErrorResponse. Every method sends an x-Method-Type header whose value repeats one of the
 * companion constants.
 */
package com.eldarix.cashflow.network.cashflow

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards

/**
 * Cashflow Management
 */
@JvmSuppressWildcards
public interface CashflowApiService {
  /**
   * Cashflow Statistics
   *
   * @param overrideUserAri User id to query for.
   */
  @GET("/javelin/v1/cashflow/stats")
  @Headers("x-Method-Type: get_cashflow_boost_stats")
  public
      /**
       * Retrofit leaves override_user_ari out of the URL when overrideUserAri is null.
       */
      fun getCashflowBoostStats(@Query("override_user_ari") overrideUserAri: String?):
      Single<ApiResult<GetCashflowBoostStatsResponse, ErrorResponse>>

  /**
   * Cashflow Instruments
   */
  @GET("/javelin/v1/cashflow/instruments")
  @Headers("x-Method-Type: get_cashflow_instruments")
  public
      fun getCashflowInstruments(): Single<ApiResult<GetCashflowInstrumentsResponse, ErrorResponse>>

  /**
   * Cashflow Calculate
   */
  @Headers("x-Method-Type: post_calculate")
  @POST("/javelin/v1/cashflow/calculate")
  public
      fun
      /**
       * The request object is serialized as the body by the converter registered with Retrofit.
       */
      postCalculate(@Body requestBody: PostCalculateRequest): Single<ApiResult<PostCalculateResponse,
      ErrorResponse>>

  /**
   * Cashflow Enable Cashflow Instrument
   */
  @Headers("x-Method-Type: post_enable_cashflow_instrument")
  @POST("/javelin/v1/cashflow/instrument")
  public
      fun
      postEnableCashflowInstrument(@Body requestBody: PostEnableCashflowInstrumentRequest):
      Single<ApiResult<PostEnableCashflowInstrumentResponse, ErrorResponse>>

  /**
   * These constants are separate literals from the header annotations, so changing one does not
   * change the other, and both must be kept equal.
   */
  public companion object {
    public const val GET_CASHFLOW_BOOST_STATS: String = "get_cashflow_boost_stats"

    public const val GET_CASHFLOW_INSTRUMENTS: String = "get_cashflow_instruments"

    public const val POST_CALCULATE: String = "post_calculate"

    public const val POST_ENABLE_CASHFLOW_INSTRUMENT: String = "post_enable_cashflow_instrument"
  }
}
