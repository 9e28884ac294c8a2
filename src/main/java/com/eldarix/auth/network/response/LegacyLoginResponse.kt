/*
 * Successful legacy login payload: required expiration and user, optional scopes and token, and a
 * status that defaults to "authenticated".
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.models.User
import java.util.Date

@JsonClass(generateAdapter = true)
data class LegacyLoginResponse(
    val expiration: Date,
    val scopes: Array<String>?,
    val token: String?,
    val user: User,
    override val status: String = "authenticated"
) : LegacyLoginResponseWithMfa()
