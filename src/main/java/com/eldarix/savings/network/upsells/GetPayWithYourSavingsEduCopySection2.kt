/*
 * Second section: an optional header plus an optional list of checklist entries.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduCopySection2(
  public val header: String?,
  public val checklist: List<BenefitsChecklist>?,
)
