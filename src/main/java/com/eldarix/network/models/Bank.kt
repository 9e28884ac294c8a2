/*
 * Moshi-serializable bank entry with three required, non-null fields.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bank(
  val ari: String,
  val name: String,
  val priority: Boolean
)
