/*
 * Holds two optional integers, num_installments and installment_amount, each null when its key is
 * absent.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ALA(
  @Json(name = "num_installments") val numInstallments: Int?,
  @Json(name = "installment_amount") val installmentAmount: Int?
)
