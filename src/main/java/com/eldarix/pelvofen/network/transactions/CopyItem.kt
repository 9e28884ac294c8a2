/*
 * Holds two nullable strings whose JSON keys are their property names.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CopyItem(
  public val content: String?,
  public val format: String?
)
