/*
 * Declares the Retrofit call that fetches a page of user activities as a Single of ApiResult,
 * holding either an ActivitiesResponse or an ErrorResponse. Every query is nullable, and Retrofit
 * leaves null queries out of the URL. The header value comes from the LIST_USER_ACTIVITIES
 * constant.
 */
package com.eldarix.pelvofen.network.activitiesv2

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ActivitiesV2ApiService {
    @GET("/amplify/v2/activities/")
    @Headers("x-Method-Type: $LIST_USER_ACTIVITIES")
    fun listUserActivities(
        @Query("start_time") startTime: String?,
        @Query("activity_filter") activityFilter: ActivityFilter?,
        @Query("count") count: Int?,
        @Query("loaded_all_pending") loadedAllPending: Boolean?,
        @Query("ach_loan_offset") achLoanOffset: Int?,
    ): Single<ApiResult<ActivitiesResponse, ErrorResponse>>

    companion object {
        const val LIST_USER_ACTIVITIES = "list_user_activities"
    }
}
