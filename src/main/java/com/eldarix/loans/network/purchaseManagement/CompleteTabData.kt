/*
 * Content of the complete tab: a required title copy and the required modules block.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class CompleteTabData(
  val title: AffirmCopy,
  val modules: CompleteLoansTabModules
)
