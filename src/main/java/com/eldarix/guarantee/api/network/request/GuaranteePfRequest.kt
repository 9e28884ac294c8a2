/*
 * Defines the guarantee flow's request bodies as Moshi data classes, each carrying one property
 * written under a snake_case JSON name.
 */
package com.eldarix.guarantee.api.network.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.eldarix.guarantee.network.request.GuaranteePfFlowVersion as FlowVersion

sealed class GuaranteePfRequest {

    @JsonClass(generateAdapter = true)
    data class InitiateGuaranteeData(
        @Json(name = "flow_version")
        val flowVersion: FlowVersion
    ) : GuaranteePfRequest()

    @JsonClass(generateAdapter = true)
    data class PollUnderwritingRequest(
        @Json(name = "timeout")
        val timeout: Int
    )

    /**
     * Income is whole cents in an Int, so it tops out at 2,147,483,647 cents.
     */
    @JsonClass(generateAdapter = true)
    data class CollectIncomeBody(
        @Json(name = "annual_income_cents")
        val annualIncomeCents: Int
    ) : GuaranteePfRequest()
}
