/*
 * Holds a bank account's logo and title, both optional in JSON.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountSummaryInfo(
    val logo: String?,
    val title: String?,
)
