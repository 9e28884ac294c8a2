package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageAction(
    @Transient @Json(name = "action_type") val actionType: String = "manage_tab",
    // Placeholder property for the generated Moshi adapter
    val _moshiWarningFix: Boolean? = null
) : AppNavigationActionV1
