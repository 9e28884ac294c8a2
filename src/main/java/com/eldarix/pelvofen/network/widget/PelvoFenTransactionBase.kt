/*
 * Plain transaction record for Moshi, mapping snake-case JSON keys onto camel-case properties,
 * with a type field carrying the transaction's state.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PelvoFenTransactionBase(
    @Json(name = "billing_descriptor")
    val billingDescriptor: String,
    val amount: Int,
    @Json(name = "created_at")
    val createdAt: Date,
    val type: Type,
) {
    enum class Type {
        splittable,
        split,
        unsplittable,
        pending,
        settled,
        paid_off,
    }
}
