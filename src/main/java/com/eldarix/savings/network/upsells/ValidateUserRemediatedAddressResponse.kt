/*
 * Holds the reply: the address the user gave, the validated address and a ValidationStatus, all
 * required and read from snake_case keys.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserRemediatedAddressResponse(
    @Json(name = "user_provided_address")
    val userProvidedAddress: Address,
    @Json(name = "validated_address")
    val validatedAddress: Address,
    @Json(name = "validation_status")
    val validationStatus: ValidationStatus
)
