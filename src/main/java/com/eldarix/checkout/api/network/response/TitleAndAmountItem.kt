/*
 * Moshi model for a labelled amount: required title and formatted amount copy, plus an optional
 * tooltip defaulting to null when absent.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
public data class TitleAndAmountItem(
  @Json(name = "title")
  public val title: AffirmCopy,
  @Json(name = "amount_formatted")
  public val amountFormatted: AffirmCopy,
  @Json(name = "tooltip")
  public val tooltip: DownpaymentToolTip? = null,
)
