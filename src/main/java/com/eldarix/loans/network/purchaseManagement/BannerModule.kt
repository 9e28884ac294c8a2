/*
 * Moshi-parsed banner entry pairing a name string with its required message data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerModule(
  val name: String,
  val data: BannerModuleData,
)
