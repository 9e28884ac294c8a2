package com.salesforce.android.smi.network.data.domain.conversation

/** The answer to a conversation list query. */
data class ConversationsQuery(val conversations: List<InternalCoreConversation> = emptyList())
