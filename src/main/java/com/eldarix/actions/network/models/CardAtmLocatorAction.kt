/*
 * Model for the card ATM locator action; actionType is fixed to card_atm_locator and only
 * _moshiWarningFix comes from JSON.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardAtmLocatorAction constructor(
    @Json(name = "action_type")
    @Transient
    // Workaround to avoid moshi warning.
    val actionType: String = "card_atm_locator",

    val _moshiWarningFix: Boolean? = null
) : AppNavigationActionV1 {
}
