/*
 * Loan header content; merchant and icons are required, and heading may be null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanHeaderData(
    val merchant: Merchant,
    val heading: AffirmCopy?,
    val icons: List<Icon>
)
