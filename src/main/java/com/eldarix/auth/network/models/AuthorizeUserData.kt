/*
 * Request body for user authorization: the requested scopes plus optional checkout, blackbox and
 * omnichannel fields, written under snake_case JSON names.
 */
package com.eldarix.auth.network.models

import com.eldarix.auth.network.api.models.Scope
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
