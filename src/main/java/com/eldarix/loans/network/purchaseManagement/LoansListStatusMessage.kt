/*
 * Holds one status message for a loans list: required copy text, with an optional level and icon.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoansListStatusMessage(
  val text: AffirmCopy,
  val level: MessageLevel?,
  val icon: Icon?
)
