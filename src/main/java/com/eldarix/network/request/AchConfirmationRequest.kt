package com.eldarix.network.request

import com.eldarix.network.models.Ach
import com.eldarix.network.models.Instrument
import l20.q_2
import l20.s_2

/**
 * [AchConfirmationRequest] is a data class that acts as the request body in network calls to confirm an ACH.
 */
@s_2(generateAdapter = true)
data class AchConfirmationRequest(
    @param:q_2(name = "account_number") val accountNumber: String,
    val type: String = Instrument.types.getValue(Ach::class.java)
)
