package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Copy for a bank transfer transaction.
 */
@JsonClass(generateAdapter = true)
data class BankTransferTransactionCopy(
  val title: AffirmCopy?,
  @Json(name = "options_info")
  val optionsInfo: List<OptionsInfo>?
)
