/*
 * Moshi model of one transaction: a date string, heading and amount copy, a processed flag and a
 * type, all non-null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCNTransaction(
    val date: String,
    val heading: AffirmCopy,
    val amount: AffirmCopy,
    val processed: Boolean,
    val type: VCNTransactionType,
)
