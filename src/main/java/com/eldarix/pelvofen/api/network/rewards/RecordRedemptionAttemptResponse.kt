package com.eldarix.pelvofen.api.network.rewards

import xu.i_2

/**
 * Kotlin data classes need at least one constructor parameter, so this nullable one defaults to
 * null.
 */
@i_2(generateAdapter = true)
data class RecordRedemptionAttemptResponse(
    val _moshiWarningFix: Boolean? = null,
)
