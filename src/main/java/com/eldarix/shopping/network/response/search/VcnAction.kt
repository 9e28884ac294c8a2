/*
 * Pairs a virtual card creation block with a type string, both required in JSON.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcnAction(
  @Json(name = "virtual_card_creation")
  val virtualCardCreation: VirtualCardCreation,
  @Json(name = "type")
  val type: String,
)
