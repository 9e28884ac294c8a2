package com.salesforce.android.smi.network.internal.dto.request

import java.util.UUID

/**
 * Asks for up to [limit] conversations, [conversationId]'s alone when it is set, those older than
 * [olderThanTimestamp] when that is set.
 */
internal data class QueryConversationsRequest(
    val limit: Int,
    val conversationId: UUID?,
    val olderThanTimestamp: Long?,
)
