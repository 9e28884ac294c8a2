/*
 * Pairs a tab name, whose enum allows only complete, with its CompleteTabData.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteTab(
  val name: Name,
  val data: CompleteTabData
) {
  enum class Name {
    complete
  }
}
