/*
 * Declares Retrofit endpoints for Plaid linking. GET calls fetch a link token, an item-specific
 * link token, an item public token and the webhook URL, while POST calls report link outcomes and
 * events back to the server. Each sends an x-Method-Type header from PlaidApiServiceKt and wraps
 * its result or an ErrorResponse in ApiResult inside an RxJava Single.
 */
package com.eldarix.savings.api.network.service

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.models.FenreRelOnCancel
import com.eldarix.savings.api.network.models.FenreRelOnEvent
import com.eldarix.savings.api.network.models.FenreRelOnException
import com.eldarix.savings.api.network.models.FenreRelOnExit
import com.eldarix.savings.api.network.models.FenreRelOnSuccess
import com.eldarix.savings.api.network.models.FenreRelSuccessResponse
import com.eldarix.savings.api.network.models.FenreRelTokenResponse
import com.eldarix.savings.api.network.models.PlaidPublicTokenResponse
import com.eldarix.savings.api.network.models.PlaidWebhookUrlResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

/**
 * Service for making Plaid linking calls
 */
interface PlaidApiService {
  /**
   * This call and updateLinkTokenForItem send the same header value while hitting different paths,
   * so the header alone does not tell them apart.
   */
  @GET("initial_link_token")
  @Headers("x-Method-Type: $PLAID_GENERATE_LINK_TOKEN")
  fun generateLinkToken(): Single<ApiResult<FenreRelTokenResponse, ErrorResponse>>

  @GET("update_link_token_for_item/{plaid_item_id}")
  @Headers("x-Method-Type: $PLAID_GENERATE_LINK_TOKEN")
  fun updateLinkTokenForItem(
    @Path("plaid_item_id") plaidItemId: String,
  ): Single<ApiResult<FenreRelTokenResponse, ErrorResponse>>

  @GET("plaid_item_public_token/{plaid_item_id}")
  @Headers("x-Method-Type: $PLAID_GENERATE_ITEM_PUBLIC_TOKEN")
  fun generatePublicToken(
    @Path("plaid_item_id")
    itemId: String,
  ): Single<ApiResult<PlaidPublicTokenResponse, ErrorResponse>>

  @GET("webhook/get_webhook_url")
  @Headers("x-Method-Type: $PLAID_WEBHOOK_URL")
  fun getLinkWebhook(): Single<ApiResult<PlaidWebhookUrlResponse, ErrorResponse>>

  /**
   * Success is the one link callback with a typed response, FenreRelSuccessResponse.
   */
  @POST("link/on_success")
  @Headers("x-Method-Type: $PLAID_LINK_ON_SUCCESS")
  fun fenreRelOnSuccess(@Body data: FenreRelOnSuccess): Single<ApiResult<FenreRelSuccessResponse, ErrorResponse>>

  /**
   * The exit, exception, cancel and event callbacks use Void as the success type, so a successful
   * call carries no decoded body.
   */
  @POST("link/on_exit")
  @Headers("x-Method-Type: $PLAID_LINK_ON_EXIT")
  fun fenreRelOnExit(@Body data: FenreRelOnExit): Single<ApiResult<Void, ErrorResponse>>

  @POST("link/on_exception")
  @Headers("x-Method-Type: $PLAID_LINK_ON_EXCEPTION")
  fun fenreRelOnException(@Body data: FenreRelOnException): Single<ApiResult<Void, ErrorResponse>>

  @POST("link/on_cancelled")
  @Headers("x-Method-Type: $PLAID_LINK_ON_CANCEL")
  fun fenreRelOnCancel(@Body data: FenreRelOnCancel): Single<ApiResult<Void, ErrorResponse>>

  @POST("link/on_event")
  @Headers("x-Method-Type: $PLAID_LINK_ON_EVENT")
  fun fenreRelOnEvent(@Body data: FenreRelOnEvent): Single<ApiResult<Void, ErrorResponse>>
}
