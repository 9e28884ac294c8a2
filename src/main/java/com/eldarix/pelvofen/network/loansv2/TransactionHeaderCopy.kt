/*
 * Models the header copy payload: two optional copy items, an optional available-now limit and an
 * optional list-items object, each read from its snake_case JSON key.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionHeaderCopy(
  val title: AffirmarkCopyItem?,
  val subtitle: AffirmarkCopyItem?,
  @Json(name = "available_now_limit") val availableNowLimit: Int?,
  @Json(name = "list_items") val listItems: ListItems?,
) {
  @JsonClass(generateAdapter = true)
  data class ListItems(
    val _moshiWarningFix: Boolean? = null,
  )
}
