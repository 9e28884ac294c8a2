/*
 * Holds an optional header and an optional list of BenefitsChecklist entries.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPayWithYourSavingsEduCopySection2(
  public val header: String?,
  public val checklist: List<BenefitsChecklist>?,
)
