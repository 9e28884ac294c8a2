/*
 * Top-level response holding an optional GetPayWithYourSavingsEduCopy under the JSON key "copy".
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduResponse(
  public val `copy`: GetPayWithYourSavingsEduCopy?,
)
