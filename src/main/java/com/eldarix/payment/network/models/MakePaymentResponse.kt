/*
 * Carries one required id string, read from and written to JSON.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakePaymentResponse(val id: String)
