/*
 * Holds the shop tab response: a user flag, an optional universal search module and the ordered
 * section list.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopTabSectionResponse(
  @Json(name = "is_user_nta") val isUserNta: Boolean,
  @Json(name = "universal_search") val searchModule: SearchModule? = null,
  val modules: List<ShopTabSection>
)
