package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the user is eligible for bank account linking.
 */
@JsonClass(generateAdapter = true)
data class OblaViaEligibilityInfo(
    /**
     * Whether the user is eligible to link accounts.
     */
    @Json(name = "is_eligible")
    val isEligible: Boolean?
)
