/*
 * Navigation action whose transient action type is fixed; its JSON carries only the nullable
 * _moshiWarningFix flag.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileZaEduAction(
    @Transient
    @Json(name = "action_type")
    val actionType: String = "purchasing_power_edu",
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
