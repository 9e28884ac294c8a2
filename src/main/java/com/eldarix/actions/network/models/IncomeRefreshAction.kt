/*
 * Navigation action with no required data: actionType is transient and stays at income_refresh on
 * decode, and the optional flag defaults to null.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRefreshAction(
    @Transient @Json(name = "action_type") val actionType: String = "income_refresh",
    // Placeholder property for the generated Moshi adapter
    val _moshiWarningFix: Boolean? = null
) : AppNavigationActionV1
