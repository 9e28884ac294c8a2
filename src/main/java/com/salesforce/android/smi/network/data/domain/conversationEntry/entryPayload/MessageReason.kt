package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** Why a message was sent, when it was not typed by a person. */
enum class MessageReason { AutomatedResponse, Consent, Unknown }
