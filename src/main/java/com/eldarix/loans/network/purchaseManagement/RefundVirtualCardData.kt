/*
 * Refund payload of a path, card credit amount and loanAri, all required when parsed.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundVirtualCardData(
    val path: Path,
    val cardCreditAmount: Int,
    val loanAri: String
)
