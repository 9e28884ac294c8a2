/*
 * A label item with a type, HTML text and icon URL, each a required string read from a snake_case
 * JSON key.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreditLabelItem(
  @Json(name = "label_type")
  public val labelType: String,
  @Json(name = "html_text")
  public val htmlText: String,
  @Json(name = "icon_url")
  public val iconUrl: String,
)
