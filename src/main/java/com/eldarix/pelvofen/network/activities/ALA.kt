/*
 * Holds an installment count and a per-installment amount, each optional in JSON.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ALA(
    @Json(name = "num_installments") val numInstallments: Int?,
    @Json(name = "installment_amount") val installmentAmount: Int?
)
