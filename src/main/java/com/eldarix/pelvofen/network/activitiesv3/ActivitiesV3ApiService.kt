/*
 * Declares the Retrofit endpoints for the v3 activities API as RxJava Singles. Each Single yields
 * an ApiResult that carries either the parsed body or an ErrorResponse.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Arguments passed as null are omitted from the query string by Retrofit.
 */
interface ActivitiesV3ApiService {
    /**
     * Fetch user activities
     */
    @GET("/amplify/v3/activities/")
    @Headers("x-Method-Type: list_user_activities")
    fun listUserActivities(
        @Query("start_time") startTime: String?,
        @Query("activity_filter") activityFilter: ActivityFilter?,
        @Query("count") count: Int?,
        @Query("loaded_all_pending") loadedAllPending: Boolean?,
        @Query("ach_loan_offset") achLoanOffset: Int?,
    ): Single<ApiResult<ActivitiesResponse, ErrorResponse>>

    /**
     * The header value comes from the companion constant, so the two cannot drift apart.
     */
    @GET("/amplify/v3/activities/card_tab_transactions_preview")
    @Headers("x-Method-Type: $GET_CARD_TAB_TRANSACTIONS_PREVIEW")
    fun getCardTabTransactionsPreview(
        @Query("card_in_wallet") cardInWallet: Boolean?,
    ): Single<ApiResult<CardTabTransactionsPreviewResponse, ErrorResponse>>

    /**
     * Method-type identifiers sent in the x-Method-Type header.
     */
    companion object {
        const val LIST_USER_ACTIVITIES = "list_user_activities"
        const val GET_CARD_TAB_TRANSACTIONS_PREVIEW = "get_card_tab_transactions_preview"
    }
}
