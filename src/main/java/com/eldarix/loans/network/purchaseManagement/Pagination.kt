package com.eldarix.loans.network.purchaseManagement

import Eu.s_2

/**
 * All three fields are optional, so an empty object yields all nulls.
 */
@s_2(generateAdapter = true)
public data class Pagination(
  public val next: String?,
  public val prev: String?,
  public val cursor: String?,
)
