/*
 * Holds the manage-direct-deposit response: a title, a list of existing direct deposit setups, and
 * two required buttons, with keys mapped from snake_case.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetManageDirectDepositMobileResponse(
    val title: String,
    @Json(name = "direct_deposit_setups")
    val directDepositSetups: List<GetManageDirectDepositMobileResponseDirectDepositSetup>,
    @Json(name = "see_activity_cta")
    val seeActivityCta: SymeDorCTA,
    @Json(name = "setup_direct_deposit_cta")
    val setupDirectDepositCta: SymeDorCTA,
)
