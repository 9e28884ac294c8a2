/*
 * Models the authenticated legacy login reply: expiration, user, and optional scopes and token.
 */
package com.eldarix.network.response

import com.eldarix.network.models.User
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi generates this class's JSON adapter.
 */
@JsonClass(generateAdapter = true)
public data class LegacyLoginResponse(

  val expiration: Date,

  val scopes: Array<String>?,

  val token: String?,

  val user: User,

  override val status: String = "authenticated"
) : LegacyLoginResponseWithMfa()
