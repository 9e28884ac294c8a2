package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Title item model to display on ATM view.
 *
 * @property title Title that will be displayed.
 * @property subTitle Subtitle that will be displayed.
 */
@JsonClass(generateAdapter = true)
data class TitleItem(
  val title: String,
  @Json(name = "sub_title") val subTitle: String
)
