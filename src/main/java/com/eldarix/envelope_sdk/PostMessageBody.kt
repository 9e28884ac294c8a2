/*
 * Holds a serializable message with protocol version, channel, event and frame id; data is
 * optional and defaults to null.
 */
package com.eldarix.envelope_sdk

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PostMessageBody (
    val protocolVersion: Int,
    val channel: String,
    val event: String,
    val frameId: String,
    val data: JsonObject? = null,
)
