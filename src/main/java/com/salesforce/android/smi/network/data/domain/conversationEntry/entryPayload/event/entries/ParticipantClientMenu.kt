package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

/** The menu of options a participant offers the end user. */
data class ParticipantClientMenu(val items: List<Any>)
