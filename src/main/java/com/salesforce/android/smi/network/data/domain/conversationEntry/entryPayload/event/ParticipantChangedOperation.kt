/*
 * Lists how a participant change applies: add, remove or unknown.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

enum class ParticipantChangedOperation { Add, Remove, Unknown }
