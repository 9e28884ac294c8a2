/*
 * Models a user's freeze status: whether the account is frozen, whether the user may unfreeze it,
 * and why.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFreezeState(
    @Json(name = "user_frozen") val userFrozen: Boolean?,
    @Json(name = "user_can_unfreeze") val userCanUnfreeze: Boolean?,
    val reason: Reason?
) {
    /**
     * Constant names are the exact JSON strings.
     */
    enum class Reason {
        insufficient_funds,
        account_error,
        transfer_pending
    }
}
