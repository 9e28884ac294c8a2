package com.eldarix.network.request

import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [AchConfirmationRequest] is a data class that acts as the request body in network calls to confirm an ACH.
 */
@JsonClass(generateAdapter = true)
data class AchConfirmationRequest(
    @param:Json(name = "account_number") val accountNumber: String,
    val type: String = Instrument.types.getValue(Ach::class.java)
)
