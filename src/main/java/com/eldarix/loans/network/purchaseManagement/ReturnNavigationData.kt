/*
 * Holds a non-null loanAri string and a ReturnPageType, and both must be present in the JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnNavigationData(val loanAri: String, val pageType: ReturnPageType)
