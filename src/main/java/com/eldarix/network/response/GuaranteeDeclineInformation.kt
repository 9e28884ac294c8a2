/*
 * Pairs a required decline reason with an optional count named daysToRefresh.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeDeclineInformation(
    val guaranteeDeclineReason: GuaranteeDeclineReason,
    val daysToRefresh: Int?
)
