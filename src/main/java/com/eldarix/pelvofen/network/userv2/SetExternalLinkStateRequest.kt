/*
 * Request body whose single required state is either ACTIVE or DISABLED.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetExternalLinkStateRequest(val state: State) {

    enum class State {
        ACTIVE, DISABLED
    }
}
