package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Implementation specific to body text
 * @param bodyText container of data specific to body text
 */
@JsonClass(generateAdapter = true)
data class TextOnlyData(
  @Json(name = "body_text")
  val bodyText: MerchantDataV2.BodyTextData
)
