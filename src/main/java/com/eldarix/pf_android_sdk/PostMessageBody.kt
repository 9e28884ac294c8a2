/*
 * Serializable shape of a posted window message; data stays null when an event carries no payload.
 */
package com.eldarix.pf_android_sdk

import kotlinx.serialization.Serializable

@Serializable
data class PostMessageBody(
    public val protocolVersion: Int,
    public val channel: String,
    public val event: String,
    public val frameId: String,
    public val data: PostMessageData? = null
)
