/*
 * JSON menu entry: title, icon and action_type are required; modal may be missing or null.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkNewAccountMenuItem(
  val title: String,
  val icon: String,
  @Json(name = "action_type") val actionType: OblaViaActionTypes,
  val modal: MenuItemModal?,
)
