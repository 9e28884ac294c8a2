/*
 * Pairs a required name with required InstrumentData.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentModule(
  val name: String,
  val data: InstrumentData
)
