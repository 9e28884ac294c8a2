/*
 * Groups deposit and transfer-out limits. The transfer-out limit is read from the transfer_out
 * key, and both are required.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoneyMovementTransactionLimits(
    val deposit: MoneyMovementTransactionLimitsDeposit,
    @Json(name = "transfer_out") val transferOut: MoneyMovementTransactionLimitsTransferOut
)
