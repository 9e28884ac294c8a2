/*
 * Carries two optional integers read from the num_installments and installment_amount JSON keys;
 * either one may be absent and stay null.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ALA (
  @Json(name = "num_installments") val numInstallments: Int?,
  @Json(name = "installment_amount") val installmentAmount: Int?
)
