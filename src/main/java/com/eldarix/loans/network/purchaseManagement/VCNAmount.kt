package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

/**
 * VCN Amount Breakdown model
 *
 * @param label a label for the breakdown amount item
 * @param value a value for the breakdown amount item
 */
@JsonClass(generateAdapter = true)
public data class VCNAmount(
  val label: AffirmCopy,
  val value: AffirmCopy,
)
