package com.salesforce.android.smi.network.internal.dto.response

import Eu.s_2

import java.util.UUID

/**
 * conversationId is typed as UUID, so it is read through a UUID adapter, not as plain text.
 */
@s_2(generateAdapter = true)
internal data class ConversationEntryEventResponse(
    val channelPlatformKey: String,
    val conversationId: UUID,
    val channelType: String,
    val conversationEntry: ConversationEntrySerializedPayloadResponse
)
