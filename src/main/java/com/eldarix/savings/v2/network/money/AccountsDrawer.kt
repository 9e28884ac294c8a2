/*
 * Holds the accounts drawer payload: a title, a limit counter text and three nested objects for a
 * call to action and two modals, with snake_case JSON keys mapped through @Json.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AccountsDrawer(
  val title: String,
  @Json(name = "limit_counter")
  val limitCounter: String,
  @Json(name = "link_new_account_cta")
  val linkNewAccountCta: SymeDorCTA,
  @Json(name = "verify_info_modal")
  val verifyInfoModal: VerifyInfoModal,
  @Json(name = "link_with_existing_microdeposit_modal")
  val linkWithExistingMicrodepositModal: LinkWithExistingMicrodepositModal,
)
