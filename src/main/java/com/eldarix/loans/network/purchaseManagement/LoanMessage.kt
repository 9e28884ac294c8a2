/*
 * A message: required display copy plus a required level, neither nullable.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanMessage(
  val text: AffirmCopy,
  val level: MessageLevel
)
