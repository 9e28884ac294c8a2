/*
 * Immutable model of a transaction still eligible for splitting, holding terms, per-installment
 * amount, eligibility expiration, descriptor, amount and creation time. type defaults to
 * splittable and is @Transient, so it is kept out of JSON.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

@JsonClass(generateAdapter = true)
data class PelvoFenTransactionSplittable(
  val terms: Int,
  @Json(name = "installment_amount") val installmentAmount: Int,
  @Json(name = "split_eligibility_expiration") val splitEligibilityExpiration: Date,
  @Json(name = "billing_descriptor") val billingDescriptor: String,
  val amount: Int,
  @Json(name = "created_at") val createdAt: Date,
  @Transient val type: PelvoFenTransactionBase.Type =
    PelvoFenTransactionBase.Type.splittable
) : GetPelvoFenSuperAppResponse.Transaction
