/*
 * Holds a disclosure linked from another; only proofOfEvidenceToken may be omitted or null, and
 * every other property is required.
 */
package com.eldarix.checkout.api.network.models.terms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedDisclosure(
    val id: String,
    @Json(name = "proof_of_evidence_token") val proofOfEvidenceToken: String? = null,
    val type: LinkedDisclosureType,
    @Json(name = "user_id") val userId: String,
    val url: String,
    val version: String
)
