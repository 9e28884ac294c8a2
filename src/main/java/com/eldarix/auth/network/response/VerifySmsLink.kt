/*
 * Auth result wrapping an ErrorResponse.Data.SmsLinkData payload as its only property.
 */
package com.eldarix.auth.network.response

import com.eldarix.network.response.ErrorResponse

internal data class VerifySmsLink(val data: ErrorResponse.Data.SmsLinkData) : AuthResponse()
