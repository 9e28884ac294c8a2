/*
 * Holds a data object that Moshi maps to JSON, with each property tied to the JSON key of the same
 * name.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so the generated adapter can still build an object when the JSON
 * leaves out some keys.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationData(

    @Json(name = "rawId")
    val rawId: String = "",

    @Json(name = "authenticatorAttachment")
    val authenticatorAttachment: String = "",

    @Json(name = "type")
    val type: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "clientExtensionResults")
    val clientExtensionResults: Map<String, String> = mapOf(),

    @Json(name = "response")
    val response: AuthenticationDataResponse = AuthenticationDataResponse()

)
