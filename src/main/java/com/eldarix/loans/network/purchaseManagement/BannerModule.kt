package com.eldarix.loans.network.purchaseManagement

import moshi.JsonClass

/**
 * Parsing fails if name or data is missing or null. Unknown keys are skipped.
 */
@JsonClass(generateAdapter = true)
data class BannerModule(
  val name: String,
  val data: BannerModuleData,
)
