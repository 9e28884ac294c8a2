/*
 * Lists disclosure kinds; the only constant maps to JSON "loan_terms_decision".
 */
package com.eldarix.checkout.api.network.models.terms

import com.squareup.moshi.Json

enum class DisclosureType {
    @Json(name = "loan_terms_decision") LOAN_TERMS_DECISION
}
