/*
 * Pairs a name string with its required AutoPayData payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayModule(
  val name: String,
  val data: AutoPayData
)
