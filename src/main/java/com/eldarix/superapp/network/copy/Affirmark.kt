/*
 * Single-string copy that serves as both AffirmCopy and NullableAffirmCopy.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Affirmark(
  val value: String,
) : AffirmCopy, NullableAffirmCopy
