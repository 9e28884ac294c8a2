/*
 * Holds one entry of a user pulls calculation list, with every field optional and two fields
 * mapped to snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserPullsCalculationListEntry(
  public val title: AffirmarkCopyItem?,
  public val amount: Int?,
  @Json(name = "currency_symbol")
  public val currencySymbol: String?,
  @Json(name = "currency_code")
  public val currencyCode: String?,
)
