/*
 * Bank relinking error body: a required exception_reason text plus an optional copy item.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankRelinkingErrorResponse(
    @Json(name = "exception_reason") val exceptionReason: String,
    val copy: AffirmarkCopyItem?,
)
