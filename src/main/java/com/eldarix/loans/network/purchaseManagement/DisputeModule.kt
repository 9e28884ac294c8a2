/*
 * Holds a named module whose payload is a DisputeModuleData; both are required.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisputeModule(
  public val name: String,
  public val `data`: DisputeModuleData,
)
