/*
 * Declares the Retrofit endpoints for fetching the activity list and the card tab transactions
 * preview. Each returns a Single of ApiResult that carries either the decoded body or an
 * ErrorResponse. Each call also sends an x-Method-Type header built from the companion constants.
 * Retrofit leaves a query parameter out of the request when its argument is null.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The JSON API for Debit+ activities
 */
public interface ActivitiesApiService {
  /**
   * Get a list of the user's activities
   */
  @GET("/amplify/v1/activities/")
  @Headers("x-Method-Type: $LIST_USER_ACTIVITIES")
  public fun listUserActivities(
    @Query(value = "start_time") startTime: String?,
    @Query(value = "activity_type") activityType: String?,
    @Query(value = "count") count: Int?,
    @Query(value = "card_in_wallet") cardInWallet: Boolean?,
    @Query(value = "context") context: String?,
    @Query(value = "loaded_all_pending") loadedAllPending: Boolean?,
  ): Single<ApiResult<ActivitiesResponse, ErrorResponse>>

  /**
   * Get a preview of card tab transactions
   */
  @GET("/amplify/v1/activities/card_tab_transactions_preview")
  @Headers("x-Method-Type: $GET_CARD_TAB_TRANSACTIONS_PREVIEW")
  public fun getCardTabTransactionsPreview(@Query(value = "card_in_wallet") cardInWallet: Boolean?):
      Single<ApiResult<CardTabTransactionsPreviewResponse, ErrorResponse>>

  public companion object {
    public const val LIST_USER_ACTIVITIES: String = "list_user_activities"

    public const val GET_CARD_TAB_TRANSACTIONS_PREVIEW: String = "get_card_tab_transactions_preview"
  }
}
