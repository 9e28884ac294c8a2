/*
 * Models merchant APR data read from JSON, where description and new_apr must be present and
 * expire_notice, original_apr, disclosure_text and offer_ari default to null when absent.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MerchantApr(
  public val description: String,
  @Json(name = "expire_notice") public val expireNotice: String? = null,
  @Json(name = "new_apr") public val newApr: String,
  @Json(name = "original_apr") public val originalApr: String? = null,
  @Json(name = "disclosure_text") public val disclosureText: List<String>? = null,
  @Json(name = "offer_ari") public val offerAri: String? = null,
)
