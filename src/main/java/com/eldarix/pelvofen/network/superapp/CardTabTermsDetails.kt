/*
 * Pairs two optional copy items, each left null when absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabTermsDetails(
  val description: AffirmarkCopyItem?,
  val calculation: AffirmarkCopyItem?,
)
