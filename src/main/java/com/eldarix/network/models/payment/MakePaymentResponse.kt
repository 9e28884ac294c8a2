/*
 * Holds one required id; Moshi serializes it through MakePaymentResponseJsonAdapter.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakePaymentResponse(
        val id: String
)
