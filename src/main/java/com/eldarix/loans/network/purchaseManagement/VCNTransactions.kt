/*
 * Holds a transaction summary: a heading, a required total, optional unused and used amounts, and
 * the list of transaction events.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class VCNTransactions(
	val heading: AffirmCopy,
	val total: VCNAmount,
	val unused: VCNAmount?,
	val used: VCNAmount?,
	val events: List<VCNTransaction>
)
