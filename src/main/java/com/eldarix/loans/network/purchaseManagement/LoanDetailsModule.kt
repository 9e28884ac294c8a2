package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Pairs a module name with its LoanDetailsData, both declared non-null.
 */
@JsonClass(generateAdapter = true)
data class LoanDetailsModule(
    val name: String,
    val data: LoanDetailsData,
)
