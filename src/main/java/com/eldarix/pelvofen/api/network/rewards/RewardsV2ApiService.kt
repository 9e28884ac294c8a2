/*
 * Declares the Retrofit endpoints for the checklist and the incentive details. Each returns a
 * Single of ApiResult, typed by the response model and by that endpoint's own error type.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.JvmSuppressWildcards
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

@JvmSuppressWildcards
interface RewardsV2ApiService {
    /**
     * Retrofit leaves a query parameter out when its value is null, so only viewed_checklist is
     * sent on every call.
     */
    @GET("/amplify/v2/rewards/ftue_checklist")
    @Headers("x-Method-Type: $GET_FTUE_CHECKLIST")
    fun getFtueChecklist(
        @Query("card_in_wallet") cardInWallet: Boolean?,
        @Query("viewed_checklist") viewedChecklist: Boolean,
        @Query("clear_all") clearAll: Boolean?,
        @Query("viewed_prepurchase_edu") viewedPrepurchaseEdu: Boolean?
    ): Single<ApiResult<GetFTUEChecklistResponse, GenericError>>

    @GET("/amplify/v2/rewards/incentive-details")
    @Headers("x-Method-Type: $GET_INCENTIVE_DETAILS")
    fun getIncentiveDetails(
        @Query("campaign_ari") campaignAri: String?
    ): Single<ApiResult<GetIncentiveDetailsResponse, ErrorResponse>>

    /**
     * These are constants so the header annotations can embed them, because annotation arguments
     * must be compile-time constants.
     */
    companion object {
        const val GET_FTUE_CHECKLIST = "get_ftue_checklist"
        const val GET_INCENTIVE_DETAILS = "get_incentive_details"
    }
}
