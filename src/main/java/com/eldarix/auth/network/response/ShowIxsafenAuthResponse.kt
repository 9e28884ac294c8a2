package com.eldarix.auth.network.response

import com.eldarix.network.response.ErrorResponse

/**
 * Carries the Ixsafen payload from ErrorResponse data as an auth result.
 */
internal data class ShowIxsafenAuthResponse(val data: ErrorResponse.Data.ShowIxsafenData) : AuthResponse()
