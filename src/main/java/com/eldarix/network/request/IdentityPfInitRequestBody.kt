/*
 * Describes the init request's JSON body: a flow version, an application id and a context, each
 * mapped to a snake_case key by a Moshi-generated adapter.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfInitRequestBody(
    @Json(name = "flow_version")
    val flowVersion: IdentityPfFlowVersion,

    @Json(name = "ixsafen_application_id")
    val ixsafenApplicationId: String,

    @Json(name = "context")
    val context: IdentityPfContext,
)
