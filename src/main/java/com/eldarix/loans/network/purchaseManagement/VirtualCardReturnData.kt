/*
 * Pairs a Path with the loanAri string for a virtual card return action.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCardReturnData(
    val path: Path,
    val loanAri: String
)
