/*
 * Holds a named module whose payload is a DisclosuresData; both properties are non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisclosuresModule(
  public val name: String,
  public val `data`: DisclosuresData,
)
