package com.eldarix.envelope_sdk.cache

/**
 * Cookie and header response, either a success or an error.
 */
sealed interface CookiesResponse {
    /**
     * Sealed, so a when over this type covers exactly these two cases.
     */
    data class CookiesSuccessResponse(val cookies: Map<String, String>, val headers: Map<String, String>) :
        CookiesResponse
    data class ErrorResponse(val error: Throwable) : CookiesResponse
}
