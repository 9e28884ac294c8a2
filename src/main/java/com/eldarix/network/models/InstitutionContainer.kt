/*
 * Pairs an institution with its linked accounts and an active flag; a missing "connected" key
 * defaults to null.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstitutionContainer(
    @Json(name = "active")
    val isActive: Boolean,
    @Json(name = "connected")
    val isConnected: Boolean? = null,
    val institution: Institution,
    @Json(name = "linked_accounts")
    val linkedAccounts: List<LinkedAccount>
)
