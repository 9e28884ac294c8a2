/*
 * Holds a confirmation's call-to-action text and its disclosure copy, both required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Confirmation(
  val cta: String,
  val disclosure: CopyItem,
)
