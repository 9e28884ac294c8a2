/*
 * Pairs a button's copy text with an action string, both nullable.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDepositMagicMomentButtonCta(
  val copy: String?,
  val action: String?
)
