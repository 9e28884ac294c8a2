/*
 * Declares the Retrofit calls for virtual cards, each returning a Single of ApiResult with
 * ErrorResponse as the error type. Every method sends an x-Method-Type header whose value comes
 * from a constant in CardServiceKt.
 */
package com.eldarix.virtualcard.network

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.api.response.GetCardsResponse
import com.eldarix.virtualcard.network.models.GetPushTokenizeBody
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

interface CardService {
  /**
   * Success carries Unit, so callers learn only whether the cancel worked, not any card data.
   */
  @Headers("x-Method-Type: $CANCEL_CARD_HEADER")
  @POST("api/v3/virtual_cards/{card_id}/cancel")
  fun cancelCard(
      @Path("card_id") cardId: String
  ): Single<ApiResult<Unit, ErrorResponse>>

  /**
   * showpan=1 is fixed in the relative URL, so every getCard request sends it.
   */
  @Headers("x-Method-Type: $GET_CARD_HEADER")
  @GET("api/v3/virtual_cards/{card_id}?showpan=1")
  fun getCard(
      @Path("card_id") cardId: String
  ): Single<ApiResult<VCN, ErrorResponse>>

  /**
   * The leading slash makes Retrofit resolve this path from the host root, not from the base URL's
   * path as the other three calls do.
   */
  @Headers("x-Method-Type: $GET_VCN_PUSH_TOKENIZE_HEADER")
  @POST("/api/v3/virtual_cards/{card_ari}/google_pay_provision_data")
  fun getVcnPushTokenizeData(
      @Path("card_ari") cardAri: String,
      @Body vcnTokenBody: GetPushTokenizeBody
  ): Single<ApiResult<PushTokenizeRequestData, ErrorResponse>>

  /**
   * CardGateway always passes active explicitly, so the default of 1 applies only to direct
   * callers.
   */
  @Headers("x-Method-Type: $GET_CARDS_HEADER")
  @GET("api/v3/virtual_cards/")
  fun getCards(
      @Query("active") active: Int = 1
  ): Single<ApiResult<GetCardsResponse, ErrorResponse>>
}
