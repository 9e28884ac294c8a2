/*
 * Holds one credit activity entry read from and written to JSON through Moshi, mapping snake_case
 * keys to Kotlin properties.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Descriptor, creation date and status must be present and non-null; status copy and amount may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class CreditActivity(
    @Json(name = "billing_descriptor") val billingDescriptor: String,
    @Json(name = "created_at") val createdAt: Date,
    val status: String,
    @Json(name = "status_copy") val statusCopy: AffirmarkCopyItem?,
    val amount: Int?
)
