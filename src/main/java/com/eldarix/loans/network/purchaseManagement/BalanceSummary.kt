/*
 * Balance totals as strings; the overdue total may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceSummary(
    val totalBalance: String,
    val totalOverdue: String?,
)
