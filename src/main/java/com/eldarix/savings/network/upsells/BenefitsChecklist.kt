/*
 * Holds an optional icon string and an optional AffirmarkCopyItem body, both read from JSON.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsChecklist(
  val icon: String?,
  val body: AffirmarkCopyItem?
)
