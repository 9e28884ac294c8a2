/*
 * Moshi-serializable request data: a required set of scopes plus three nullable fields, two of
 * which default to null.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizeUserData(
  val scopes: Set<Scope>,
  @Json(name = "checkout_id")
  val checkoutId: String? = null,
  @Json(name = "iovation_blackbox")
  val iovation: String?,
  @Json(name = "hybrid_omnichannel")
  val hybridOmniChannel: Boolean? = null
)
