/*
 * Model for the card reorder action; actionType is fixed to card_reorder and only _moshiWarningFix
 * is read from JSON.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardReorderAction constructor(
    @Json(name = "action_type")
    @Transient
    // Workaround to avoid moshi warning.
    val actionType: String = "card_reorder",

    val _moshiWarningFix: Boolean? = null
) : AppNavigationActionV1 {
}
