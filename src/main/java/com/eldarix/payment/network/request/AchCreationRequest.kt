package com.eldarix.payment.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.instruments.network.api.models.Instrument

/**
 * The request payload object for creating a new ACH bank account instrument
 *
 * @property userName the name of the user
 * @property accountHolderType the account holder type
 * @property accountNumber the account number of the new ACH bank account to add
 * @property routingNumber the routing number of the new ACH bank account to add
 * @property userLabels the user labels for this instrument
 * @property instrumentRequestSource the source from which the request happened - default is settings
 * @property type the instrument type, by default the one registered for [Ach]
 */
@JsonClass(generateAdapter = true)
data class AchCreationRequest(
    @Json(name = "name")
    val userName: String,
    @Json(name = "account_holder_type")
    val accountHolderType: BankAccount.AccountHolderType,
    @Json(name = "account_number")
    val accountNumber: String,
    @Json(name = "routing_number")
    val routingNumber: String,
    @Json(name = "user_labels")
    val userLabels: List<String>,
    @Json(name = "instrument_request_source")
    val instrumentRequestSource: String = "settings",
    val type: String = Instrument.types.getValue(Ach::class.java),
)
