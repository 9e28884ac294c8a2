/*
 * Immutable split-transaction model whose JSON key names come from @Json; type is @Transient and
 * not handled by its adapter, so it always keeps the split default.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

@JsonClass(generateAdapter = true)
data class PelvoFenTransactionSplit(
  @Json(name = "installments_left") val installmentsLeft: Int,
  @Json(name = "next_payment_date") val nextPaymentDate: Date,
  @Json(name = "billing_descriptor") val billingDescriptor: String,
  val amount: Int,
  @Json(name = "created_at") val createdAt: Date,
  @Transient val type: PelvoFenTransactionBase.Type = PelvoFenTransactionBase.Type.split
) : GetPelvoFenSuperAppResponse.Transaction
