/*
 * Holds an unsplit transaction's billing descriptor, amount and creation date as a Transaction;
 * type is @Transient, so JSON never sets it and it keeps its unsplittable default.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PelvoFenTransactionUnsplittable(
    @Json(name = "billing_descriptor") val billingDescriptor: String,
    val amount: Int,
    @Json(name = "created_at") val createdAt: Date,

    // Not serialized
    @Transient val type: PelvoFenTransactionBase.Type = PelvoFenTransactionBase.Type.unsplittable
) : GetPelvoFenSuperAppResponse.Transaction
