/*
 * Wraps one boolean that is read from and written to the JSON key exist.
 */
package com.eldarix.doubloon.network.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExistsResponse(
    val exist: Boolean
)
