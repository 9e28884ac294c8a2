/*
 * Defines two notification action payloads that share the sealed Action type, each with its own
 * JSON field names, plus the kinds of action they carry.
 */
package com.eldarix.superapp.network.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class Action {
    @JsonClass(generateAdapter = true)
    data class ActionShopPage(
        @Json(name = "action_type")
        val actionType: ActionType,
    ) : Action()

    @JsonClass(generateAdapter = true)
    data class ActionLoanDetails(
        @Json(name = "action_type")
        val actionType: ActionType,
        @Json(name = "loan_id")
        val loanId: String,
    ) : Action()

    /**
     * Moshi matches these by constant name, so JSON must spell them exactly, e.g. "loan_details".
     */
    enum class ActionType {
        shop_page,
        loan_details
    }
}
