/*
 * Holds a create-user request body with four required fields and an optional disclosure, mapped to
 * JSON with Moshi.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.network.request.CreateUserDisclosure
import com.eldarix.auth.network.api.models.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserV2RequestData(
    val birthDate: String,
    val disclosure: CreateUserDisclosure?,
    val email: String,
    val name: User.Name,
    val phoneNumber: String
)
