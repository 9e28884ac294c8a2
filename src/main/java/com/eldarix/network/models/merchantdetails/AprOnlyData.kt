package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds AprOnlyDataJsonAdapter from this class. The apr field is required.
 */
@JsonClass(generateAdapter = true)
data class AprOnlyData(
  /** The merchant apr information. */
  val apr: MerchantAprV3
)
