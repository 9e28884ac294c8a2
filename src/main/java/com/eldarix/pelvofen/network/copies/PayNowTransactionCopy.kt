/*
 * Copy with an optional title and an optional options_info list of OptionsInfo entries.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayNowTransactionCopy(
  val title: AffirmCopy?,
  @Json(name = "options_info")
  val optionsInfo: List<OptionsInfo>?
)
