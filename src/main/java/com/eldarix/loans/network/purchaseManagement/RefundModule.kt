/*
 * Pairs a module name with LoanManagementDetailsData, read and written by a generated adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundModule(
    val name: String,
    val data: LoanManagementDetailsData
)
