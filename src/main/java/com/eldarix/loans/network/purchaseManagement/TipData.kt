/*
 * Holds a tip's required text and optional icon for JSON conversion.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipData(
  val icon: Icon?,
  val text: AffirmCopy
)
