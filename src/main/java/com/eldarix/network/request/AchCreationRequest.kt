package com.eldarix.network.request

import com.eldarix.network.models.Ach
import com.eldarix.network.models.BankAccount
import com.eldarix.network.models.Instrument
import l20.q_2
import l20.s_2

/**
 * [AchCreationRequest] is a data class that acts as the request body in network calls to create an ACH.
 */
@s_2(generateAdapter = true)
data class AchCreationRequest(
    @param:q_2(name = "name") val userName: String,
    @param:q_2(name = "account_holder_type") val accountHolderType: BankAccount.AccountHolderType,
    @param:q_2(name = "account_number") val accountNumber: String,
    @param:q_2(name = "routing_number") val routingNumber: String,
    @param:q_2(name = "user_labels") val userLabels: List<String>,
    val type: String = Instrument.types.getValue(Ach::class.java)
)
