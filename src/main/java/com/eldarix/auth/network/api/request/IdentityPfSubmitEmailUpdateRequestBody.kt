package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonClass

/**
 * The new email that an identity flow's email-update step submits.
 */
@JsonClass(generateAdapter = true)
data class IdentityPfSubmitEmailUpdateRequestBody(
    val email: String
)
