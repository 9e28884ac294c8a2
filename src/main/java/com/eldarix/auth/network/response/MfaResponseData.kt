/*
 * Models multi-factor payloads: SMS-link click state, an authenticated User, or Empty; only the
 * first two carry generated JSON adapters.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.models.User

sealed class MfaResponseData {
    @JsonClass(generateAdapter = true)
    data class SmsLinkResponseData(
        @Json(name = "is_sms_link_clicked") val isSmsLinkClicked: Boolean,
    ) : MfaResponseData()

    @JsonClass(generateAdapter = true)
    data class AuthenticatedData(val user: User) : MfaResponseData()

    data object Empty : MfaResponseData()
}
