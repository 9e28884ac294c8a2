/*
 * Moshi model for a required title and body text pair.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Copy(
  val title: String,
  val body: String
)
