package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model object to represent the location metadata info for an atm.
 */
@JsonClass(generateAdapter = true)
data class AtmLocationsMetadata(
    val title: String,
    val eligible: Boolean,
    @Json(name = "home_address") val homeAddress: String,
    val message: AtmLocatorMessage,
    @Json(name = "cash_withdrawal_limits") val cashWithdrawalLimits: CashWithdrawalLimits,
)
