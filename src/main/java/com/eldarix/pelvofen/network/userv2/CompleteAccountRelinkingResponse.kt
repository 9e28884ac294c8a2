/*
 * Moshi-generated model of the relinking result: success is required, and failure_reason is
 * nullable.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CompleteAccountRelinkingResponse(
  val success: Boolean,
  @Json(name = "failure_reason")
  val failureReason: FailureReason?,
) {
  /**
   * Constants are lowercase, matching the wire strings they are named for.
   */
  public enum class FailureReason {
    identity_match,
    blocked_institution,
  }
}
