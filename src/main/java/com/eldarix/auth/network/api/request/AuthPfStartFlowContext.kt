/*
 * Context sent when starting a flow: a Scope value under "scope_type" and a string "id".
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.models.Scope

@JsonClass(generateAdapter = true)
data class AuthPfStartFlowContext(

    @Json(name = "scope_type")
    val scopeType: Scope,

    @Json(name = "id")
    val id: String
)
