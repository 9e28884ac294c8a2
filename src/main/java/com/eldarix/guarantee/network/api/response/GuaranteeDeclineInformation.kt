/*
 * Holds a required decline reason and an optional day count, as a Moshi-serializable data class.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeDeclineInformation(
  val guaranteeDeclineReason: GuaranteeDeclineReason,
  val daysToRefresh: Int?,
)
