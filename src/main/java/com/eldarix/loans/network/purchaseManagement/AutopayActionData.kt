package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Action data for autopay actions.
 *
 * @param loanAri The loan ARI
 */
@JsonClass(generateAdapter = true)
data class AutopayActionData(
    val loanAri: String,
)
