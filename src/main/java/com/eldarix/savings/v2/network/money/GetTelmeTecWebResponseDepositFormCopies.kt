/*
 * Holds the deposit form texts: a title, nested rows, a disclosure CopyItem, an overdraft warning
 * and two call-to-action strings, all required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponseDepositFormCopies(
  val title: String,
  val rows: GetTelmeTecWebResponseDepositFormCopiesRows,
  val disclosure: CopyItem,
  @Json(name = "overdraft_warning")
  val overdraftWarning: String,
  val cta1: String,
  val cta2: String
)
