/*
 * Balance snapshot holding a currency code, two integer amounts and a list of Transaction values.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPelvoFenSuperAppResponse(
    @Json(name = "currency_code")
    val currencyCode: String,
    @Json(name = "available_balance")
    val availableBalance: Int,
    @Json(name = "available_to_split")
    val availableToSplit: Int,
    val transactions: List<Transaction>
) {
    /**
     * Has no members; moshiAdapters() maps its JSON type field to the concrete subtypes.
     */
    interface Transaction {

    }

}
