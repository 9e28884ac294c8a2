package com.eldarix.pelvofen.network.superapp

import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps Kotlin from emitting wildcard generic types, so Retrofit sees the exact ApiResult type
 * arguments when picking converters.
 */
@JvmSuppressWildcards
interface SuperappApiService {

  /**
   * The leading slash makes each path absolute, replacing any path on the base URL. The
   * x-Method-Type header carries a constant from the companion object.
   */
  @GET("/amplify/v1/superapp/better_bnpl_edu")
  @Headers("x-Method-Type: $GET_BETTER_BNPL_EDUS")
  fun getBetterBnplEdus(): Single<ApiResult<BetterBNPLEduResponse, ErrorResponse>>

  /**
   * When the Boolean is null, Retrofit leaves this query parameter out of the URL.
   */
  @GET("/amplify/v1/superapp/card_tab_toggle")
  @Headers("x-Method-Type: $GET_CARD_TAB_TOGGLE")
  fun getCardTabToggle(
    @Query("show_pay_over_time_state_if_bnpl_eligible")
    showMibeRaStateIfBnplEligible: Boolean?
  ): Single<ApiResult<CardTabToggleResponse, ErrorResponse>>

  /**
   * Used to fetch card tab cell information.
   *
   * @return [ApiResult<CardTabCellResponse, ErrorResponse>] containing CardTabCellResponse or
   *     ErrorResponse from the backend
   */
  @GET("/amplify/v1/superapp/card_tab_cell/{cell_type}")
  @Headers("x-Method-Type: $GET_CARD_TAB_CELL")
  fun getCardTabCell(
    @Path(value = "cell_type")
    cellType: String
  ): Single<ApiResult<CardTabCellResponse, ErrorResponse>>

  @GET("/amplify/v1/superapp/swipe_and_decide")
  @Headers("x-Method-Type: $GET_SWIPE_AND_DECIDE")
  fun getSwipeAndDecide(): Single<ApiResult<SwipeAndDecideCardTabResponse, ErrorResponse>>

  @GET("/amplify/v1/superapp/pay_in_full")
  @Headers("x-Method-Type: $GET_USER_PAY_IN_FULL_INFORMATION")
  fun getUserPayInFullInformation():
      Single<ApiResult<PayInFullResponse, ErrorResponse>>

  @GET("/amplify/v1/superapp/better_bnpl")
  @Headers("x-Method-Type: $GET_BETTER_BNPL_INFO")
  fun getBetterBnplInfo():
      Single<ApiResult<BetterBnplResponse, TransactionErrorResponse>>

  /**
   * Each of the four parameters is optional, and a null value drops that query parameter from the
   * request.
   */
  @GET("/amplify/v1/superapp/pay_over_time")
  @Headers("x-Method-Type: $GET_USER_PAY_OVER_TIME_INFORMATION")
  fun getUserMibeRaInformation(
    /*
     A param passed in the Network Request
     signifying if a fresh ULC is needed or not.
      */
    @Query("force_refresh_ulc")
    forceRefreshUlc: Boolean?,

    /**
     * An optional param with the reason of the last ULC error
     */
    @Query("ulc_error_reason")
    ulcErrorReason: String?,

    /*
    An optional param passed in the Network Request
    naming the adaptive flow to use
     */
    @Query("adaptive_flow_ari")
    adaptiveFlowAri: String?,
    /*
     An optional param to hide pay over time edu if the user is bnpl eligible
      */
    @Query("hide_pay_over_time_edu_if_bnpl_eligible")
    hideMibeRaEduIfBnplEligible: Boolean?
  ): Single<ApiResult<MibeRaResponse, ErrorResponse>>

  /**
   * Void signals that a successful response body is not read into any object.
   */
  @POST("/amplify/v1/superapp/pay_over_time_edu")
  @Headers("x-Method-Type: $POST_PAY_OVER_TIME_EDU")
  fun postMibeRaEdu():
     Single<ApiResult<Void, ErrorResponse>>

  @GET("/amplify/v1/superapp/affirm_account_upsell")
  @Headers("x-Method-Type: $GET_AFFIRM_ACCOUNT_UPSELL")
  fun getAffirmAccountUpsell()
      : Single<ApiResult<AffirmAccountUpsellResponse, TransactionErrorResponse>>

  @GET("/amplify/v1/superapp/upsell_carousel")
  @Headers("x-Method-Type: $GET_UPSELL_CAROUSEL")
  fun getUpsellCarousel(): Single<ApiResult<MessageCarouselResponse, TransactionErrorResponse>>

  companion object {
    const val POST_PAY_OVER_TIME_EDU = "post_pay_over_time_edu"
    const val GET_USER_PAY_IN_FULL_INFORMATION = "get_user_pay_in_full_information"
    const val GET_USER_PAY_OVER_TIME_INFORMATION = "get_user_pay_over_time_information"
    const val GET_CARD_TAB_CELL = "get_card_tab_cell"
    const val GET_BETTER_BNPL_INFO = "get_better_bnpl_info"
    const val GET_CARD_TAB_TOGGLE = "get_card_tab_toggle"
    const val GET_SWIPE_AND_DECIDE = "get_swipe_and_decide"
    const val GET_BETTER_BNPL_EDUS = "get_better_bnpl_edus"
    const val GET_AFFIRM_ACCOUNT_UPSELL = "get_affirm_account_upsell"
    const val GET_UPSELL_CAROUSEL = "get_upsell_carousel"
  }
}
