/*
 * Holds an institution's required id and name strings.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidInstitution(
    val id: String,
    val name: String
) {}
