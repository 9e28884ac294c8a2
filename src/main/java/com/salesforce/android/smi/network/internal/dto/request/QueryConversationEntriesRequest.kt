package com.salesforce.android.smi.network.internal.dto.request

/** Asks for up to [limit] entries of a conversation, those older than [olderThanTimestamp] when it is set. */
internal data class QueryConversationEntriesRequest(
    val limit: Int,
    val olderThanTimestamp: Long?,
)
