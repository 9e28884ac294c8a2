package com.eldarix.pelvofen.network.superapp

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** When transaction has been fully paid off. */
@JsonClass(generateAdapter = true)
data class PelvoFenTransactionPaidOff(
  @Json(name = "billing_descriptor") val billingDescriptor: String,
  val amount: Int,
  @Json(name = "created_at") val createdAt: Date,
  @Transient val type: PelvoFenTransactionBase.Type = PelvoFenTransactionBase.Type.paid_off
) : GetPelvoFenSuperAppResponse.Transaction
