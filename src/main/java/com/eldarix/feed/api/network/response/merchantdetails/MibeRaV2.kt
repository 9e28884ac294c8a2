/*
 * Moshi model holding optional MibeRaDataV2 data and an optional data_url, both null by default.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MibeRaV2(
  val data: MibeRaDataV2? = null,
  @Json(name = "data_url")
  val dataUrl: String? = null)
