/*
 * Carries no FAQ content; its one optional Boolean defaults to null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLFAQs(
  val _moshiWarningFix: Boolean? = null
)
