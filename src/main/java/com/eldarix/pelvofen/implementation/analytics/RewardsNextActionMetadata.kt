/*
 * Analytics event metadata carrying an optional next step, serialized through Moshi.
 */
package com.eldarix.pelvofen.implementation.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RewardsNextActionMetadata(
    val nextStep: String?,
) : EventMetadata
