/*
 * Models the payload of each kind of conversation entry as one data class per kind under a sealed
 * interface, so a when over EntryPayload can cover every case. Each class fixes its entryType in
 * the class body rather than in the constructor. That keeps entryType out of equals, hashCode and
 * copy, and copy() always resets it to the class's default. The routing, participant and
 * acknowledgement payloads get generated Moshi adapters; the message, typing and unknown payloads
 * do not.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonClass

/** What an entry carries; [entryType] names the kind, as the service writes it. */
sealed interface EntryPayload {
    /**
     * ConversationEntry.entryId reads its value from here.
     */
    val id: String
    /**
     * Declared val here but overridden as var in every class, so code holding the concrete class
     * can reassign it.
     */
    val entryType: ConversationEntryType

    data class MessagePayload(
        override val id: String,
        val abstractMessage: Message,
        val messageReason: MessageReason? = null,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.Message
        /**
         * Reads through to abstractMessage on each access, so it is that Message's content, typed
         * as MessageFormat.
         */
        val content get() = abstractMessage.content
    }

    @JsonClass(generateAdapter = true)
    data class RoutingResultPayload(
        override val id: String,
        val recordId: String,
        val failureType: RoutingFailureType,
        val routingType: RoutingType,
        val failureReason: String,
        val estimatedWaitTime: EstimatedWaitTime,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingResult
        /** Whether the estimated wait may be shown: the service asked for it and sent seconds. */
        var isEwtAvailable: Boolean =
            estimatedWaitTime.isEWTRequested == true && estimatedWaitTime.estimatedWaitTimeInSeconds != null
    }

    @JsonClass(generateAdapter = true)
    data class RoutingWorkResultPayload(
        override val id: String,
        val workType: RoutingWorkType,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.RoutingWorkResult
    }

    @JsonClass(generateAdapter = true)
    data class ParticipantChangedPayload(
        override val id: String,
        val entries: List<ParticipantChangedEntry>,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.ParticipantChanged
    }

    /**
     * The delivery and read acknowledgements have the same fields and differ only in class and
     * entryType, so equals never matches one against the other.
     */
    @JsonClass(generateAdapter = true)
    data class AcknowledgeDeliveryPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.DeliveryAcknowledgement
    }

    @JsonClass(generateAdapter = true)
    data class AcknowledgeReadPayload(
        override val id: String,
        val acknowledgedConversationEntryIdentifier: String,
        val acknowledgementTimestamp: Long,
    ) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.ReadAcknowledgement
    }

    /**
     * The three typing payloads carry only an id and are told apart by class and entryType alone.
     */
    data class TypingIndicatorPayload(override val id: String) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingIndicator
    }

    data class TypingStartedIndicatorPayload(override val id: String) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStartedIndicator
    }

    data class TypingStoppedIndicatorPayload(override val id: String) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.TypingStoppedIndicator
    }

    /**
     * Like the typing payloads, it holds nothing beyond its id.
     */
    data class UnknownEntryPayload(override val id: String) : EntryPayload {
        override var entryType: ConversationEntryType = ConversationEntryType.UnknownEntry
    }
}
