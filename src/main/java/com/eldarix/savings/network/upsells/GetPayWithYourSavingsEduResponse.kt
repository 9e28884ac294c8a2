/*
 * Top-level response wrapping the nullable three-section copy object under key copy.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduResponse(
  public val copy: GetPayWithYourSavingsEduCopy?,
)
