/*
 * Shared keys for error-response payloads, plus a table from error-code string to the
 * ErrorResponse.Data subclass that payload maps to; @file:JvmName makes Java see these top-level
 * members on a class named ErrorResponseKt.
 */
@file:JvmName("ErrorResponseKt")

package com.eldarix.network.response

const val ERROR_RESPONSE_DATA_JSON_FIELD = "data"

/**
 * Matches the parsedData key that ErrorResponseJsonAdapter reads and writes.
 */
const val ERROR_RESPONSE_DATA_CLASS_FIELD = "parsedData"

const val ERROR_RESPONSE_DATA_DISCRIMINATOR = "code"

// Maps an error code to the data class its payload is parsed into.
val ERROR_RESPONSE_DATA =
    mapOf<String, Class<out ErrorResponse.Data>>(
        "killswitch" to ErrorResponse.Data.KillSwitchData::class.java,
        "user-needs-confirmed-address" to ErrorResponse.Data.ConfirmAddressData::class.java,
        "user-needs-confirmed-pii" to ErrorResponse.Data.UserMissingInfoData::class.java,
        "user-needs-normalized-address" to ErrorResponse.Data.NormalizedAddressData::class.java,
        "user-needs-sms-link" to ErrorResponse.Data.SmsLinkData::class.java,
        "user-needs-ixsafen" to ErrorResponse.Data.ShowIxsafenData::class.java,
    )
