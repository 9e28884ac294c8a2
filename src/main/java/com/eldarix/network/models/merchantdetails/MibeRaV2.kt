/*
 * Moshi-mapped model whose data and data_url fields are both optional and become null when missing
 * from the JSON.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.feed.api.network.response.merchantdetails.MibeRaDataV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MibeRaV2(
  val data: MibeRaDataV2? = null,
  @Json(name = "data_url")
  val dataUrl: String? = null
)
