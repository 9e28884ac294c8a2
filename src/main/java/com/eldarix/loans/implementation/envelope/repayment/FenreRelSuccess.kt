/*
 * Holds a public token and required metadata; neither field is nullable or defaulted.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelSuccess(
    val publicToken: String,
    val metadata: PlaidSuccessMetadata
) {}
