/*
 * Holds four string fields of a nested response object, each read from the JSON key of the same
 * name and left empty when that key is absent.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationDataResponse(

    @Json(name = "authenticatorData")
    val authenticatorData: String = "",

    @Json(name = "clientDataJSON")
    val clientDataJSON: String = "",

    @Json(name = "signature")
    val signature: String = "",

    @Json(name = "userHandle")
    val userHandle: String = ""

)
