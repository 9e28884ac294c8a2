/*
 * Top-level loan details response; its modules object must be present.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanDetailsResponse(
    val modules: DetailsModules
)
