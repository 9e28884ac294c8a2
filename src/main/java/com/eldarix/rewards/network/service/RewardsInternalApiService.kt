/*
 * Declares Retrofit GET endpoints for the rewards education slides and the welcome bonus pop-up.
 * Each returns a Single of ApiResult with a nullable body or ErrorResponse, and sends an
 * x-Method-Type header built from the constants below.
 */
package com.eldarix.rewards.network.service

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.network.api.response.RewardsEducationNetworkModel
import com.eldarix.rewards.network.response.GetShowWelcomeBonusPopupResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import app.network.result.ApiResult

interface RewardsInternalApiService {

    @Headers(
        "x-Method-Type: $GET_REWARDS_EDUCATION"
    )
    @GET("/api/rewards/v1/education-slides")
    fun getRewardsEducation(
        @Query("story_name") storyName: String,
        @Query("user_ari") userAri: String?
    ): Single<ApiResult<RewardsEducationNetworkModel?, ErrorResponse?>>

    @Headers(
        "x-Method-Type: $GET_REWARDS_WELCOME_BONUS_POP_UP"
    )
    @GET("/api/rewards/v1/welcome-bonus-popup")
    fun getWelcomeBonusPopUp(
        @Query("user_ari") userAri: String
    ): Single<ApiResult<GetShowWelcomeBonusPopupResponse?, ErrorResponse?>>
}

/**
 * These must be compile-time constants because they are interpolated into annotation arguments.
 */
internal const val GET_REWARDS_EDUCATION = "Get-Rewards-Education"
internal const val GET_REWARDS_WELCOME_BONUS_POP_UP = "Get-Rewards-Welcome-Bonus-PopUp"
