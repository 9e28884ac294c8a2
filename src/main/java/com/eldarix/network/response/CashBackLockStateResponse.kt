/*
 * Three nullable strings under snake_case JSON keys; payNowText defaults to null when the
 * constructor omits it.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json

data class CashBackLockStateResponse(
    @Json(name = "cash_back_lock_state") val cashBackLockState: String?,
    @Json(name = "merchant_cash_back_rate") val merchantCashBackRate: String?,
    @Json(name = "pay_now_text") val payNowText: String? = null
)
