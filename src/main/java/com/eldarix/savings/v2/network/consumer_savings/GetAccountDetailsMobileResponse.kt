/*
 * Account details with non-null title, routing and account numbers, balances and interest;
 * routing_number and account_number are the JSON keys.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountDetailsMobileResponse(
    val title: String,
    @Json(name = "routing_number")
    val routingNumber: String,
    @Json(name = "account_number")
    val accountNumber: String,
    val balances: MetadataBalances,
    val interest: MetadataInterest,
)
