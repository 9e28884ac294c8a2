/*
 * Request body carrying one required state, sent as ACTIVE or DISABLED.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetAffirmAccountStatusRequest(
    val state: State
) {
    enum class State {
        ACTIVE, DISABLED
    }
}
