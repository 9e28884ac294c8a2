/*
 * Pairs a module name with its PurchaseDetailsData payload, read and written by generated JSON
 * code.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseDetailsModule(
    val name: String,
    val data: PurchaseDetailsData
)
