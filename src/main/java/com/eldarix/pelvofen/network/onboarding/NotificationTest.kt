/*
 * Holds one optional string parsed from JSON; a missing or null value gives null.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationTest(
    val placeholder: String?,
)
