/*
 * Holds the linked bank accounts payload: title, limit counter text, account list and three nested
 * menu and modal objects, all non-null and mostly mapped from snake_case JSON keys.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetLinkedBankAccountsResponse(
  public val title: String,
  @Json(name = "limit_counter")
  public val limitCounter: String,
  public val instruments: List<LinkedAccount>,
  @Json(name = "menu_items")
  public val menuItems: MenuItems,
  @Json(name = "verify_info_modal")
  public val verifyInfoModal: VerifyInfoModal,
  @Json(name = "link_with_existing_microdeposit_modal")
  public val linkWithExistingMicrodepositModal: LinkWithExistingMicrodepositModal,
)
