/*
 * Declares the Retrofit endpoints for the account-link flow. They fetch link tokens and an item's
 * public token, report link callbacks (event, success, exit, cancel, exception) and read the
 * webhook URL. Every call returns an RxJava Single of ApiResult, which carries an ErrorResponse
 * type for failures. Each method also sends an x-Method-Type header whose value comes from the
 * constants in PlaidApiServiceKt.
 */
package com.eldarix.plaid.network

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface PlaidApiService {

    @Headers("x-Method-Type: $PLAID_GENERATE_LINK_TOKEN")
    @GET("initial_link_token")
    fun generateLinkToken(): Single<ApiResult<FenreRelTokenResponse, ErrorResponse>>

    /**
     * This sends the same header value as generateLinkToken, so the header alone cannot tell the
     * two token requests apart.
     */
    @Headers("x-Method-Type: $PLAID_GENERATE_LINK_TOKEN")
    @GET("update_link_token_for_item/{plaid_item_id}")
    fun updateLinkTokenForItem(
        @Path("plaid_item_id") plaidItemId: String
    ): Single<ApiResult<FenreRelTokenResponse, ErrorResponse>>

    @Headers("x-Method-Type: $PLAID_GENERATE_ITEM_PUBLIC_TOKEN")
    @GET("plaid_item_public_token/{plaid_item_id}")
    fun generatePublicToken(
        @Path("plaid_item_id") itemId: String
    ): Single<ApiResult<PlaidPublicTokenResponse, ErrorResponse>>

    /**
     * The Unit success type means only whether the call succeeded matters, not a response body.
     */
    @Headers("x-Method-Type: $PLAID_LINK_ON_EVENT")
    @POST("link/on_event")
    fun fenreRelOnEvent(@Body data: FenreRelOnEvent): Single<ApiResult<Unit, ErrorResponse>>

    /**
     * This is the only link callback here that returns a body, FenreRelSuccessResponse.
     */
    @Headers("x-Method-Type: $PLAID_LINK_ON_SUCCESS")
    @POST("link/on_success")
    fun fenreRelOnSuccess(
        @Body data: FenreRelOnSuccess
    ): Single<ApiResult<FenreRelSuccessResponse, ErrorResponse>>

    @Headers("x-Method-Type: $PLAID_LINK_ON_EXIT")
    @POST("link/on_exit")
    fun fenreRelOnExit(
        @Body data: FenreRelOnExit
    ): Single<ApiResult<Unit, ErrorResponse>>

    @Headers("x-Method-Type: $PLAID_LINK_ON_CANCEL")
    @POST("link/on_cancelled")
    fun fenreRelOnCancel(
        @Body data: FenreRelOnCancel
    ): Single<ApiResult<Unit, ErrorResponse>>

    /**
     * This takes the same payload type as fenreRelOnExit. Only the path and the header differ.
     */
    @Headers("x-Method-Type: $PLAID_LINK_ON_EXCEPTION")
    @POST("link/on_exception")
    fun fenreRelOnException(@Body data: FenreRelOnExit): Single<ApiResult<Unit, ErrorResponse>>

    @Headers("x-Method-Type: $PLAID_WEBHOOK_URL")
    @GET("webhook/get_webhook_url")
    fun getLinkWebhook(): Single<ApiResult<PlaidWebhookUrlResponse, ErrorResponse>>
}
