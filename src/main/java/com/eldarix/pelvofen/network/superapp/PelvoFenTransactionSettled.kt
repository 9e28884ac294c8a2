package com.eldarix.pelvofen.network.superapp

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** When transaction has been settled. */
@JsonClass(generateAdapter = true)
data class PelvoFenTransactionSettled(
  @Json(name = "billing_descriptor") val billingDescriptor: String,
  val amount: Int,
  @Json(name = "created_at") val createdAt: Date,
  @Transient val type: PelvoFenTransactionBase.Type = PelvoFenTransactionBase.Type.settled
) : GetPelvoFenSuperAppResponse.Transaction
