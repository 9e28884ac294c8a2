/*
 * Holds an optional exit error and optional exit metadata, both defaulting to null.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelExit(
    val error: PlaidExitError? = null,
    val metadata: PlaidExitMetadata? = null
) {}
