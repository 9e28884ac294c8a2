/*
 * Holds one required link string, read from and written to JSON as "link".
 */
package com.eldarix.loans.network.loan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanVerification(
    val link: String
)
