/*
 * Pairs a title AffirmCopy with an ActiveLoansTabModules value, and both are required when
 * decoded.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTabData(
  val title: AffirmCopy,
  val modules: ActiveLoansTabModules
)
