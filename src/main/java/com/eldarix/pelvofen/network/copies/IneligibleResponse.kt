/*
 * Ineligible variant of GetFaqsByIdResponse. Its state is transient and, having one constant, is
 * always ineligible.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IneligibleResponse(
  @Transient
  val state: State = State.ineligible,
  val _moshiWarningFix: Boolean? = null
) : GetFaqsByIdResponse {

  enum class State { ineligible }
}
