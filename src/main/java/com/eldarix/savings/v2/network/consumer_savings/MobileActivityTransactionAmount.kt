/*
 * Holds an activity entry's amount as two required strings, value and color.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileActivityTransactionAmount(
  val value: String,
  val color: String
)
