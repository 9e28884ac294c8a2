/*
 * Holds a scope and its id, serialized as scope_type and id; both are non-null.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Scope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfStartFlowContext(
  @Json(name = "scope_type") val scopeType: Scope,
  @Json(name = "id") val id: String
)
