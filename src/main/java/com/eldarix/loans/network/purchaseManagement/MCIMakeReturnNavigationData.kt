/*
 * Holds the single loanAri string that MCIMakeReturnNavigation carries.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCIMakeReturnNavigationData(val loanAri: String)
