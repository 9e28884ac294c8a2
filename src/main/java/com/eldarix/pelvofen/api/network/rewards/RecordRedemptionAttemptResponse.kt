/*
 * Response with one optional Boolean that is null when absent.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordRedemptionAttemptResponse(
    val _moshiWarningFix: Boolean? = null,
)
