/*
 * Carries the loan ids for an analytics page event, serialized through Moshi.
 */
package com.eldarix.loans.implementation.analytics

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
internal data class UserViewsRepaymentModulePageMetadata(
  val loanIds: List<String>
) : PageMetadata
