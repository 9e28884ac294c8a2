/*
 * Moshi model pairing a module name with its PaymentModuleData payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentModule(
  val name: String,
  val data: PaymentModuleData,
)
