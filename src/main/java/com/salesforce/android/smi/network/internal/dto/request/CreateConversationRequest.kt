/*
 * Body for opening a conversation: only conversationId is required, and the other two fields
 * default to null when absent.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class CreateConversationRequest(
    val conversationId: UUID,
    val channelAddressIdentifier: String? = null,
    val routingAttributes: Map<String, Any>? = null,
)
