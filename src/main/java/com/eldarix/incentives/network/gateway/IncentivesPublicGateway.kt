/*
 * Declares two calls that each return a Single wrapping either a typed response or an
 * ErrorResponse.
 */
package com.eldarix.incentives.network.gateway

import app.network.result.ApiResult
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface IncentivesPublicGateway {
    /**
     * The source is limited to the WeeklyObneVikSource values.
     */
    fun getWeeklyObneVikV2(
        source: WeeklyObneVikSource,
        campaignId: String? = null,
    ): Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>>

    /**
     * Here the source is a free String. Because merchantAri has a default but userAri does not, a
     * caller who omits merchantAri must pass userAri by name.
     */
    fun getGardaRoRankedIncentives(
        source: String,
        merchantAri: String? = null,
        userAri: String,
    ): Single<ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>>
}
