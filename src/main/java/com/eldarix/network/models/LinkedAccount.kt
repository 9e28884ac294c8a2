/*
 * JSON model of a linked account with snake_case keys. An absent "connected" defaults to false,
 * while an explicit null stays null.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedAccount(
  val id: String,
  @Json(name = "account_description")
  val accountDescription: String,
  @Json(name = "account_type")
  val accountType: String,
  val institution: Institution,
  @Json(name = "connected")
  val isConnected: Boolean? = false,
  @Json(name = "fetching_enabled")
  val isFetchingEnabled: Boolean,
)
