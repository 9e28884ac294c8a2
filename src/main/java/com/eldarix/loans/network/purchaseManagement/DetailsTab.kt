/*
 * Pairs a tab name, which can only be details, with that tab's data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsTab(val name: Name, val data: DetailsTabData) {
  enum class Name {
    details
  }
}
