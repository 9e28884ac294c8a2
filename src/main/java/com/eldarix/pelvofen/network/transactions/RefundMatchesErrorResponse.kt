/*
 * Holds a refund matches error: a reason from a fixed set and display copy, each null when absent.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RefundMatchesErrorResponse(
    @Json(name = "error_reason")
    val errorReason: ErrorReason?,
    val copy: RefundMatchesErrorCopy?
) {
    public enum class ErrorReason {
        past_match_period,
        refund_not_found,
        unknown_error,
    }
}
