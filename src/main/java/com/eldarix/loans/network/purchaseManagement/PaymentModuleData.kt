/*
 * Pairs a label with an Action; both must be present and non-null in JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentModuleData(
  val label: AffirmCopy,
  val action: Action,
)
