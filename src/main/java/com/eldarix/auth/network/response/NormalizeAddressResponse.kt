/*
 * Auth outcome wrapping normalized address data typed from the shared ErrorResponse model.
 */
package com.eldarix.auth.network.response

import com.eldarix.network.response.ErrorResponse

data class NormalizeAddressResponse(
  val addressData: ErrorResponse.Data.NormalizedAddressData,
) : AuthResponse()
