package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; an unrecognised type string fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CancellationExceptionData(
    /**
     * ARI of the loan
     */
    val loanAri: String,
    /**
     * Type of exception
     */
    val type: CancellationExceptionType
)
