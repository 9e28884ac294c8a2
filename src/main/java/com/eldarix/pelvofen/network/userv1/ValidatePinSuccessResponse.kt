/*
 * Successful PIN check reply: required success flag, optional copy, optional invalid_pin_reason
 * matched by enum constant name.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePinSuccessResponse(
    val success: Boolean,
    val copy: AffirmarkCopyItem?,
    @Json(name = "invalid_pin_reason") val invalidPinReason: InvalidPinReason?
) {
    enum class InvalidPinReason {
        same_digits, sequenced_digits, same_as_existing_pin
    }
}
