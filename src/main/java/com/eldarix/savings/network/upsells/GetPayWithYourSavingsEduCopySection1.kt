/*
 * Three optional text fields, icon, header and body, of the first section.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduCopySection1(
  public val icon: String?,
  public val header: String?,
  public val body: String?,
)
