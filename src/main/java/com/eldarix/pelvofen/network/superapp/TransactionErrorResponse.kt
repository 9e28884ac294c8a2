/*
 * Error payload whose header_state and alternative_copy keys are both required; HeaderState has
 * exception as its only constant.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionErrorResponse(
    @Json(name = "header_state") val headerState: HeaderState,
    @Json(name = "alternative_copy") val alternativeCopy: InAppStateCopy,
) {
    enum class HeaderState {
        exception
    }
}
