/*
 * Holds a parsed balance summary: a currency code, two integer amounts and a list of transactions.
 * Each transaction's concrete kind implements the sealed Transaction interface.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response for getting the Debit+ SuperApp info
 */
@JsonClass(generateAdapter = true)
internal data class GetPelvoFenSuperAppResponse(
    @Json(name = "currency_code")
    val currencyCode: String,

    @Json(name = "available_balance")
    val availableBalance: Int,

    @Json(name = "available_to_split")
    val availableToSplit: Int,

    val transactions: List<Transaction>
) {
    sealed interface Transaction
}
