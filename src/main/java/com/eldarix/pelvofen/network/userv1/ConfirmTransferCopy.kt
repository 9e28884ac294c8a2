/*
 * Copy for a transfer confirmation: five required AffirmarkCopyItem values, two of them read from
 * snake_case keys via @Json.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmTransferCopy(
  val header: AffirmarkCopyItem,
  @Json(name = "linked_account_title")
  val linkedAccountTitle: AffirmarkCopyItem,
  @Json(name = "linked_account_option")
  val linkedAccountOption: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem,
)
