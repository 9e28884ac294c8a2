/*
 * Holds one direct-deposit setup entry read from JSON: icon URL, title and subtitle must be
 * present, while icon color, company id and action may be null.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetManageDirectDepositMobileResponseDirectDepositSetup(
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "icon_color") val iconColor: String?,
    val title: String,
    val subtitle: String,
    @Json(name = "company_id") val companyId: String?,
    val action: SymeDorCTA?,
)
