/*
 * Holds a shop button's description and action, plus an optional offer_ari value that defaults to
 * null.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MerchantShopButton(
  public val description: String,
  public val action: Action,
  @Json(name = "offer_ari")
  public val offerAri: String? = null
)
