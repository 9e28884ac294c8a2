package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class EntryPayloadJsonTest {
    @Test
    fun readReceiptFromServiceIsRead() {
        val json = """{"id":"p1","acknowledgedConversationEntryIdentifier":"e7","acknowledgementTimestamp":1700,"entryType":"ReadAcknowledgement"}"""

        val payload = Moshi.Builder().build().adapter(EntryPayload.AcknowledgeReadPayload::class.java).fromJson(json)!!

        assertEquals("e7", payload.acknowledgedConversationEntryIdentifier)
        assertEquals(1700L, payload.acknowledgementTimestamp)
        assertEquals(ConversationEntryType.ReadAcknowledgement, payload.entryType)
    }
}
