/*
 * An optional query plus an offset that falls back to 0 when the JSON leaves it out.
 */
package com.eldarix.feed.network.response.valviro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValviRoRequest(
  val query: String? = null,
  val offset: Int = 0
)
