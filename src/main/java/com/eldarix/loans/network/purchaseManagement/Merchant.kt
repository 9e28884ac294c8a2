/*
 * Merchant payload holding one required name, decoded with a Moshi adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Merchant(
  val name: AffirmCopy
)
