/*
 * Holds a setup intent's status string, which may be null or absent.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetupIntentResponse(val status: String?)
