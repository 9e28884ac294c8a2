package com.eldarix.network.request

import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [AchCreationRequest] is a data class that acts as the request body in network calls to create an ACH.
 */
@JsonClass(generateAdapter = true)
data class AchCreationRequest(
    @param:Json(name = "name") val userName: String,
    @param:Json(name = "account_holder_type") val accountHolderType: BankAccount.AccountHolderType,
    @param:Json(name = "account_number") val accountNumber: String,
    @param:Json(name = "routing_number") val routingNumber: String,
    @param:Json(name = "user_labels") val userLabels: List<String>,
    val type: String = Instrument.types.getValue(Ach::class.java)
)
