/*
 * Response to an email change; message may be absent and then stays null.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailResponse(
        val action: Int,
        val message: String? = null,
        val email: String
)
