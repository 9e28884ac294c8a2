/*
 * Models the validation reply: a required status, optional entered and suggested normalized
 * addresses, and optional display copy.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateShippingAddressResponse (
    @Json(name = "validation_status") val validationStatus: ValidationStatus,
    @Json(name = "entered_shipping_address") val enteredShippingAddress: NormalizedAddress?,
    @Json(name = "suggested_shipping_address") val suggestedShippingAddress: NormalizedAddress?,
    val copy: ValidateShippingAddressCopy?
) {
    enum class ValidationStatus {
        address_accepted,
        address_suggested,
        address_rejected
    }
}
