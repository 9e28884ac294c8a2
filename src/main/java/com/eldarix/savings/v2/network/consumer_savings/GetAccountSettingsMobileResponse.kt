/*
 * Carries two required strings, an account status read from account_status and a disclosure.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountSettingsMobileResponse(
    @Json(name = "account_status") val accountStatus: String,
    val disclosure: String,
)
