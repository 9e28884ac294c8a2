/*
 * Holds a disclosure's id, title and URL as read from JSON.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsAccountDisclosure(
  val id: String,
  val url: String,
  val title: String,
)
