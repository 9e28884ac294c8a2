/*
 * Moshi model for an AppNavigationActionV1 whose adapter reads and writes only an optional
 * Boolean.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabAction(
    @Transient
    @Json(name = "action_type")
    val actionType: String = "card_tab",
    val _moshiWarningFix: Boolean? = null,
) : AppNavigationActionV1
