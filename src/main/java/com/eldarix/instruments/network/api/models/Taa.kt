/*
 * Models a Taa instrument that a Moshi-generated adapter maps to and from snake_case JSON keys,
 * exposing the account number as its instrument number.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * routingNumber, autopayCount and accountNumber have no defaults, so JSON must supply them. state
 * defaults to confirmed, and type, read from key type, defaults to the Instrument.types entry for
 * Taa, which getValue throws on if absent.
 */
@JsonClass(generateAdapter = true)
data class Taa(
    @Json(name = "name") override val userName: String? = null,
    @Json(name = "remove_warning") override val removeWarning: Instrument.RemoveInstrumentWarning? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "account_holder_type") val accountHolderType: String? = null,
    @Json(name = "user_label") val userLabel: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "state") override val state: String = Instrument.InstrumentState.Confirmed.state,
    @Json(name = "id") override val id: String? = null,
    @Json(name = "routing_number") val routingNumber: String,
    override val type: String = Instrument.types.getValue(Taa::class.java),
    @Json(name = "autopay_count") override val autopayCount: Int,
    @Json(name = "account_number") val accountNumber: String
) : Instrument {
    override val instrumentNumber: String
        get() = accountNumber
}
