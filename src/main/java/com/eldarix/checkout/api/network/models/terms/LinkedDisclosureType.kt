/*
 * Lists the disclosure kinds, each mapped by @Json to the same string it carries in
 * disclosureName.
 */
package com.eldarix.checkout.api.network.models.terms

import com.squareup.moshi.Json

enum class LinkedDisclosureType(val disclosureName: String) {
    @Json(name = "tos")
    TERMS_OF_SERVICE("tos"),

    @Json(name = "risk_based_pricing")
    RISK_BASED_PRICING("risk_based_pricing")
}
