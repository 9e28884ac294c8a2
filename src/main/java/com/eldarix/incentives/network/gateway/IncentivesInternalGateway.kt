/*
 * Declares two calls that each return a deferred Single holding either a parsed response body or
 * an ErrorResponse.
 */
package com.eldarix.incentives.network.gateway

import app.network.result.ApiResult
import com.eldarix.incentives.network.request.XOffActivationRequestBody
import com.eldarix.incentives.network.response.XOffActivationResponseBody
import com.eldarix.incentives.network.response.gardaro.GardaRoDetailsResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface IncentivesInternalGateway {
    fun activateXOffPromoFromRewards(
        body: XOffActivationRequestBody
    ): Single<ApiResult<XOffActivationResponseBody, ErrorResponse>>

    /**
     * The campaign id defaults to null, so callers may leave it out entirely.
     */
    fun getGardaRoDetails(
        xOffCampaignId: String? = null
    ): Single<ApiResult<GardaRoDetailsResponse, ErrorResponse>>
}
