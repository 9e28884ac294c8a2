/*
 * Holds a title and description copy item, a sum_value entry and a list_items list, all nullable
 * so absent keys parse as null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AvailableToSpendCalculationDetails(
    val title: AffirmarkCopyItem?,
    val description: AffirmarkCopyItem?,
    @Json(name = "sum_value")
    val sumValue: UserPullsCalculationListEntry?,
    @Json(name = "list_items")
    val listItems: List<ActivitiesList>?,
)
