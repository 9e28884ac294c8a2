/*
 * Implements the internal gateway by handing each call straight to IncentivesInternalApiService,
 * with no caching, retry or mapping added here. The service's Single and ApiResult reach the
 * caller unchanged, so error handling and threading stay with the caller.
 */
package com.eldarix.incentives.network.gateway

import app.network.result.ApiResult
import com.eldarix.incentives.network.request.XOffActivationRequestBody
import com.eldarix.incentives.network.response.XOffActivationResponseBody
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import com.eldarix.incentives.network.service.IncentivesInternalApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class IncentivesInternalGatewayImpl(
    private val incentivesInternalApiService: IncentivesInternalApiService
) : IncentivesInternalGateway {
    override fun activateXOffPromoFromRewards(
        body: XOffActivationRequestBody
    ): Single<ApiResult<XOffActivationResponseBody, ErrorResponse>> {
        return incentivesInternalApiService
            .activateXOffPromoFromRewards(body)
    }

    override fun getGardaRoDetails(
        xOffCampaignId: String?
    ): Single<ApiResult<GardaRoDetailsResponse, ErrorResponse>> {
        // Only the argument name changes: the gateway's xOffCampaignId goes to the service
        // parameter xOffActivateCampaignId, and null passes through as null.
        return incentivesInternalApiService.getGardaRoDetails(
            xOffActivateCampaignId = xOffCampaignId,
        )
    }
}
