/*
 * Wraps a list of serialized conversation entry payloads in a single response value.
 */
package com.salesforce.android.smi.network.internal.dto.response

internal data class ConversationEntriesQueryResponse(
    val conversationEntries: List<ConversationEntrySerializedPayloadResponse>
)
