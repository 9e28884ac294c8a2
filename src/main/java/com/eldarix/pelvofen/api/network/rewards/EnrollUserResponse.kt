/*
 * Carries one optional Boolean that defaults to null, so an instance can be constructed with no
 * arguments.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EnrollUserResponse(
  public val _moshiWarningFix: Boolean? = null,
)
