/*
 * Pairs a name string with its VCNData payload; both are required.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VCNDetailsModule(
    val name: String,
    val data: VCNData,
)
