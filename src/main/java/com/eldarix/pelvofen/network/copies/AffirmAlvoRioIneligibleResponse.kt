/*
 * Ineligible variant of AffirmAlvoRioResponse; @Transient keeps state out of JSON, so state keeps
 * its INELIGIBLE default.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmAlvoRioIneligibleResponse(
    @Transient val state: State? = State.INELIGIBLE,
    val _moshiWarningFix: Boolean? = null) : AffirmAlvoRioResponse {
  enum class State { INELIGIBLE }
}
