/*
 * A search results module with an optional title, required text and text color; layout is
 * transient and defaults to its single value, body_text.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BodyText(
  public val title: String?,
  public val text: String,
  @Json(name = "text_color")
  public val textColor: String,
  @Transient
    public val layout: Layout = Layout.body_text,
  ) : SearchResultsV3Module {
    public enum class Layout {
        body_text,
    }
}
