/*
 * Serializable web-message payload; any field omitted from the JSON takes its default.
 */
package com.eldarix.pf_android_sdk

import kotlinx.serialization.Serializable

@Serializable
data class PostMessageData(
    val step: String? = "",
    val newPhoneNumber: String = "",
    val autopayEnabled: Boolean? = false
)
