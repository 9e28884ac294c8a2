/*
 * Entity identifiers keyed by kind, plus public and private attribute maps; Moshi writes
 * privateAttributes under private_attributes, and both maps default to empty.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AXPV2Context(
    val entities: Map<EntityKind, String>,
    val attributes: Map<String, Any> = mutableMapOf(),
    @Json(name = "private_attributes")
    val privateAttributes: Map<String, Any> = mutableMapOf(),
)
