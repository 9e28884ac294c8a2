/*
 * Moshi model of a merchant category; iconUrl defaults to an empty string and background to null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCategory(
  val title: String,
  val id: String,
  @Json(name = "icon_url") val iconUrl: String = "",
  val background: String? = null
)
