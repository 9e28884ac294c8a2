/*
 * Copy made of one non-null string, stored under the "value" key.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmPlainText(
  val value: String,
) : AffirmCopy
