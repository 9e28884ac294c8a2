package com.eldarix.savings.network.upsells

import Eu.q_2
import Eu.s_2

/**
 * All three fields are non-null, so the adapter rejects a response missing any of them.
 */
@s_2(generateAdapter = true)
data class ValidateUserRemediatedAddressResponse(
    @q_2(name = "user_provided_address")
    val userProvidedAddress: Address,
    @q_2(name = "validated_address")
    val validatedAddress: Address,
    @q_2(name = "validation_status")
    val validationStatus: ValidationStatus
)
