/*
 * Holds a transaction status as a display value string paired with a color string.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetSavingsTransactionDetailViewTransactionStatus(
  public val `value`: String,
  public val color: String,
)
