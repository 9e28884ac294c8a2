/*
 * Holds a menu item's value and format strings, both required in JSON.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaxWarningMenuItem(
  val value: String,

  val format: String
)
