/*
 * Acknowledgement request that reuses AcknowledgementEntry's fields: one entry ID plus a
 * conversationId kept out of JSON.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal class ReadAcknowledgeEntriesRequest(
    conversationEntryId: String,
    conversationId: UUID? = null,
) : AcknowledgementEntry(conversationEntryId, conversationId)
