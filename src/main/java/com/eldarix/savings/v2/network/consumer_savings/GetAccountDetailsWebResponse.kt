/*
 * Holds the web account-details payload: the account number, the routing number and a list of
 * disclosure items, all required.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountDetailsWebResponse(
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "routing_number") val routingNumber: String,
    val disclosures: List<GetAccountDetailsWebResponseDisclosuresItem>,
)
