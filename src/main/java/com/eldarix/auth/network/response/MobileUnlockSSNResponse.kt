/*
 * Carries an SSN unlock status; FAIL and LOCKED read and write as "fail" and "locked", OK as its
 * own name.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileUnlockSSNResponse(
    val status: Status,
) {

    enum class Status {
        OK,

        @Json(name = "fail")
        FAIL,

        @Json(name = "locked")
        LOCKED,
    }
}
