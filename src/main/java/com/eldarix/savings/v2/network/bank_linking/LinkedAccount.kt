/*
 * Holds one linked account row as JSON, with required icon, title and subtitle plus optional
 * plaid_item_id and action.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedAccount(
  val icon: String,
  val title: String,
  val subtitle: String,

  @Json(name = "plaid_item_id")
  val plaidItemId: String?,
  val action: SymeDorCTA?,
)
