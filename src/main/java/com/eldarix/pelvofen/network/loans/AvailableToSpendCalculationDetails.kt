/*
 * Holds two copy items, a sum_value entry and a list of ActivitiesList items, all nullable. @Json
 * maps the two snake_case keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableToSpendCalculationDetails(
    val title: AffirmarkCopyItem?,
    val description: AffirmarkCopyItem?,
    @Json(name = "sum_value") val sumValue: UserPullsCalculationListEntry?,
    @Json(name = "list_items") val listItems: List<ActivitiesList>?,
)
