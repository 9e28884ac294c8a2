/*
 * Declares the virtual-card navigation action; only the nullable _moshiWarningFix is serialized,
 * while the transient actionType keeps its default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCardAction(
    @Json(name = "action_type") @Transient val actionType: String = "virtual_card",
    val _moshiWarningFix: Boolean? = null
): AppNavigationActionV1
