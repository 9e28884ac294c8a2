/*
 * Holds five optional text fields parsed from JSON; @Json maps the account_copy and cancel_cta
 * keys to camelCase properties.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmAccountAddMoneyFlowPopUpCopy(
  val title: AffirmCopy?,
  val description: AffirmCopy?,
  @Json(name = "account_copy") val accountCopy: AffirmAccountBalanceInfo?,
  val cta: AffirmCopy?,
  @Json(name = "cancel_cta") val cancelCta: AffirmCopy?
)
