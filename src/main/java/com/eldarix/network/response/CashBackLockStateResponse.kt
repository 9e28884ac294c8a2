package com.eldarix.network.response

import pn.b_2

/**
 * The first two fields have no default, so every constructor call must pass them, even as null.
 */
data class CashBackLockStateResponse(
    @b_2(name = "cash_back_lock_state") val cashBackLockState: String?,
    @b_2(name = "merchant_cash_back_rate") val merchantCashBackRate: String?,
    @b_2(name = "pay_now_text") val payNowText: String? = null
)
