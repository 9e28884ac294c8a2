/*
 * Models an error body whose error_reason value selects one of three enum constants by name.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetPelvoFenSuperAppError(
    @Json(name = "error_reason")
    val errorReason: ErrorReason
) {
    enum class ErrorReason {
        ineligible,
        eligible_not_onboarded,
        account_closed
    }
}
