package com.eldarix.network.models

// jinI: written from its callers (AchJsonAdapter, Instrument) after instruments.network.api.models.Ach;
// the adapter builds it with _accountNumber and _bankAccountType.

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires account_number, routing_number and autopay_count, which have no
 * defaults. When type or state is absent, it becomes Ach's registered type string or the confirmed
 * state.
 */
@JsonClass(generateAdapter = true)
data class Ach(
    override val id: String? = null,
    @Json(name = "remove_warning") override val removeWarning: Instrument.RemoveInstrumentWarning? = null,
    @Json(name = "name") override val userName: String? = null,
    override val type: String = Instrument.types.getValue(Ach::class.java),
    @Json(name = "account_number") val _accountNumber: String,
    @Json(name = "bank_name") override val bankName: String? = null,
    @Json(name = "routing_number") val routingNumber: String,
    @Json(name = "account_holder_type") override val accountHolderType: BankAccount.AccountHolderType? = null,
    @Json(name = "bank_account_type") val _bankAccountType: String? = null,
    override val state: String = Instrument.InstrumentState.Confirmed.state,
    @Json(name = "autopay_count") override val autopayCount: Int
) : BankAccount {
    override val accountNumber: String get() = _accountNumber
    val bankAccountType: String? get() = _bankAccountType
}
