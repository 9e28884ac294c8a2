/*
 * Carries optional next, prev and cursor strings for paging, and all three may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Pagination(
  public val next: String?,
  public val prev: String?,
  public val cursor: String?,
)
