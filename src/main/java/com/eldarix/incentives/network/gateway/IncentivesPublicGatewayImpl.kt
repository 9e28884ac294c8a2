/*
 * Implements the public gateway as a thin pass-through to IncentivesPublicApiService. The only
 * change it makes is turning the enum source into its string value. The service's result reaches
 * the caller untouched.
 */
package com.eldarix.incentives.network.gateway

import app.network.result.ApiResult
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.service.IncentivesPublicApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class IncentivesPublicGatewayImpl(
    private val incentivesPublicApiService: IncentivesPublicApiService,
) : IncentivesPublicGateway {
    override fun getWeeklyObneVikV2(
        source: WeeklyObneVikSource,
        campaignId: String?,
    ) : Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>> {
        // The enum becomes its wire string, for example SHOP becomes "shop". campaignId may be
        // null and is forwarded unchanged.
        return incentivesPublicApiService.getWeeklyObneVikV2(source.value, campaignId)
    }

    override fun getGardaRoRankedIncentives(
        source: String,
        merchantAri: String?,
        userAri: String
    ): Single<ApiResult<GardaRoRankedIncentivesResponse, ErrorResponse>> {
        // Named arguments keep the three values in their matching service parameters, including a
        // null merchantAri.
        return incentivesPublicApiService.getGardaRoRankedIncentives(
            source = source,
            merchantAri = merchantAri,
            userAri = userAri
        )
    }
}
