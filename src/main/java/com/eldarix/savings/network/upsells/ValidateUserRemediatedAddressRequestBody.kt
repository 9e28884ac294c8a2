package com.eldarix.savings.network.upsells

import Eu.s_2

/**
 * Its adapter reads and writes this as one object with a single required "address" key.
 */
@s_2(generateAdapter = true)
data class ValidateUserRemediatedAddressRequestBody(
    val address: Address
)
