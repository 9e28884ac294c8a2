/*
 * Carries one serialized conversation entry with its channel platform key, channel type and
 * conversation UUID.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class ConversationEntryEventResponse(
    val channelPlatformKey: String,
    val conversationId: UUID,
    val channelType: String,
    val conversationEntry: ConversationEntrySerializedPayloadResponse
)
