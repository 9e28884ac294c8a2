/*
 * An AuthResponse case carrying the address data to be confirmed.
 */
package com.eldarix.auth.network.response

import com.eldarix.network.response.ErrorResponse

internal data class NeedConfirmBillingAddress(
    val data: ErrorResponse.Data.ConfirmAddressData,
) : AuthResponse()
