/*
 * Describes a modal with a title, a description, an optional list of linked accounts and two
 * required actions.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemModal(
  val title: String,
  val description: String,
  val accounts: List<LinkedAccount>?,
  val cta1: OblaViaAction,
  val cta2: OblaViaAction
)
