/*
 * Holds one optional copy string, which is null when the key is missing or null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanCtaButton(
  val copy: String?
)
