/*
 * Holds a shortlink result: a raw action string and an optional matched value, with actionType
 * mapping the string to a known ActionType.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ShortlinkResponse(
    @Json(name = "action")
    public val _action: String,
    @Json(name = "matched_value")
    public val matchedValue: String?,
) {
    /**
     * Compares the string against each entry's value; any unlisted string, such as "promo", falls
     * back to UNKNOWN, and so does the literal "unknown".
     */
    fun actionType(): ActionType = ActionType.entries.find { it.value == _action } ?: ActionType.UNKNOWN

    public enum class ActionType(val value: String) {
        LOANS("loans"),
        LOAN_DETAILS("loan_details"),
        LOAN_AUTOPAY("loan_autopay"),
        VCN_CARD("vcn_card"),
        SHOP_CATEGORY("shop_category"),
        SHOP_LIFE_EVENT("shop_life_event"),
        SHOP_OFFER("shop_offer"),
        SHOP_OFFERS_LANDING("shop_offers_landing"),
        UNKNOWN("unknown"),
    }
}
