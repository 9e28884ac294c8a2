/*
 * Models the message carried by a MessagePayload as a sealed class with five data subclasses, one
 * per ConversationEntryMessageType, each narrowing content to its own format type. messageType is
 * a getter on each subclass rather than a stored value, and isNewMessagingSession lives in the
 * base class body. Neither is part of a subclass's equals, hashCode or copy, so copy() returns a
 * message with isNewMessagingSession back at null. All five subclasses get generated Moshi
 * adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonClass

/** A message entry's content, of one of five kinds ([messageType]), with the message it answers. */
sealed class Message {
    /**
     * This is separate from the id of the MessagePayload that wraps the message.
     */
    abstract val id: String
    /**
     * inReplyToMessageId names the answered message, and inReplyToMessage may hold that message in
     * full. Nothing in this class keeps the two in step.
     */
    abstract val inReplyToMessageId: String?
    abstract val content: MessageFormat
    /**
     * Holds another Message, so a reply chain nests one message inside the next.
     */
    abstract val inReplyToMessage: Message?
    abstract val channelAddressIdentifier: String?
    abstract val routingAttributes: Map<String, Any>?
    abstract val messageType: ConversationEntryMessageType

    /** Set when the message opened a new messaging session. */
    var isNewMessagingSession: Boolean? = null

    /**
     * There is one constant per subclass, in the same order as the subclasses below, and each
     * subclass's messageType getter returns its own.
     */
    enum class ConversationEntryMessageType {
        StaticContentMessage,
        ChoicesMessage,
        ChoicesResponseMessage,
        FormMessage,
        FormResponseMessage,
    }

    /**
     * Every subclass requires only id and content; the other four arguments default to null.
     */
    @JsonClass(generateAdapter = true)
    data class StaticContentMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: StaticContentFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        /**
         * Because this is a getter, the type cannot drift from the class, even after copy().
         */
        override val messageType get() = ConversationEntryMessageType.StaticContentMessage
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType get() = ConversationEntryMessageType.ChoicesMessage
    }

    @JsonClass(generateAdapter = true)
    data class ChoicesResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: ChoicesResponseFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType get() = ConversationEntryMessageType.ChoicesResponseMessage
    }

    @JsonClass(generateAdapter = true)
    data class FormMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType get() = ConversationEntryMessageType.FormMessage
    }

    /**
     * This has the same shape as the other four; only the content type and messageType differ.
     */
    @JsonClass(generateAdapter = true)
    data class FormResponseMessage(
        override val id: String,
        override val inReplyToMessageId: String? = null,
        override val content: FormResponseFormat,
        override val inReplyToMessage: Message? = null,
        override val channelAddressIdentifier: String? = null,
        override val routingAttributes: Map<String, Any>? = null,
    ) : Message() {
        override val messageType get() = ConversationEntryMessageType.FormResponseMessage
    }
}
