/*
 * Describes a successful link: a session id, the linked accounts and an optional institution.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidSuccessMetadata(
    val linkSessionID: String,
    val accounts: List<PlaidAccount>,
    val institution: PlaidInstitution?
)
