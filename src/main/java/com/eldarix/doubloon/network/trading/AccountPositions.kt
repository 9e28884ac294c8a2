/*
 * Holds BTC and USD balances as nullable strings read from JSON.
 */
package com.eldarix.doubloon.network.trading

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPositions(
    val BTC: String?,
    val USD: String?
)
