/*
 * Pairs a module name with its PaymentProgressData payload.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProgressModule(
    val name: String,
    val data: PaymentProgressData,
)
