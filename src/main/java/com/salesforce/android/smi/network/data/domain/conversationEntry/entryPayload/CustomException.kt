package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * Exception carrying an optional message and an optional numeric code.
 */
data class CustomException(override val message: String?, val code: Int?) : Exception(message)
