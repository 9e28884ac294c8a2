/*
 * Configures Moshi for the messaging JSON. Messages and each format family are dispatched by
 * PolymorphicJsonAdapterFactory on a string label. Other sealed types are dispatched by
 * SealedJsonAdapterFactory on a "type" field holding the subclass's simple name. Participant and
 * DorveNoField are read and written through concrete classes. Moshi asks factories in the order
 * they were added, so the specific polymorphic factories claim their types before the generic
 * sealed one does.
 */
package com.salesforce.android.smi.network.internal.adapters

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.InternalDorveNoField
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The messaging service's ids and messages as JSON: ids as their text ([UUIDAdapter]), a message
 * told by its "messageType" and its content by its "formatType" (the names of their type enums),
 * any other sealed type of its entries by the class name in "type" ([SealedJsonAdapterFactory]), and
 * participants and pre-chat fields as the SDK's classes of them ([ImplJsonAdapterFactory]).
 * Stand-in: written for the service clients of this build, which read and send messages.
 */
internal fun Moshi.Builder.addMessageAdapters(): Moshi.Builder = add(UUIDAdapter())
    .add(
        PolymorphicJsonAdapterFactory.of(Message::class.java, "messageType")
            .withSubtype(Message.StaticContentMessage::class.java, Message.ConversationEntryMessageType.StaticContentMessage.name)
            .withSubtype(Message.ChoicesMessage::class.java, Message.ConversationEntryMessageType.ChoicesMessage.name)
            .withSubtype(Message.ChoicesResponseMessage::class.java, Message.ConversationEntryMessageType.ChoicesResponseMessage.name)
            .withSubtype(Message.FormMessage::class.java, Message.ConversationEntryMessageType.FormMessage.name)
            .withSubtype(Message.FormResponseMessage::class.java, Message.ConversationEntryMessageType.FormResponseMessage.name),
    )
    .add(
        PolymorphicJsonAdapterFactory.of(StaticContentFormat::class.java, "formatType")
            .withSubtype(StaticContentFormat.TextFormat::class.java, StaticContentFormat.StaticContentFormatType.Text.name)
            .withSubtype(StaticContentFormat.AttachmentsFormat::class.java, StaticContentFormat.StaticContentFormatType.Attachments.name)
            .withSubtype(StaticContentFormat.RichLinkFormat::class.java, StaticContentFormat.StaticContentFormatType.RichLink.name)
            .withSubtype(StaticContentFormat.WebViewFormat::class.java, StaticContentFormat.StaticContentFormatType.WebView.name),
    )
    .add(
        PolymorphicJsonAdapterFactory.of(ChoicesFormat::class.java, "formatType")
            .withSubtype(ChoicesFormat.QuickRepliesFormat::class.java, ChoicesFormat.ChoicesFormatType.QuickReplies.name)
            .withSubtype(ChoicesFormat.DisplayableOptionsFormat::class.java, ChoicesFormat.ChoicesFormatType.Buttons.name)
            .withSubtype(ChoicesFormat.CarouselFormat::class.java, ChoicesFormat.ChoicesFormatType.Carousel.name),
    )
    .add(
        PolymorphicJsonAdapterFactory.of(ChoicesResponseFormat::class.java, "formatType")
            .withSubtype(ChoicesResponseFormat.ChoicesResponseSelectionsFormat::class.java, ChoicesResponseFormat.ChoicesResponseFormatType.Selections.name),
    )
    .add(
        PolymorphicJsonAdapterFactory.of(FormFormat::class.java, "formatType")
            .withSubtype(FormFormat.InputsFormat::class.java, FormFormat.FormFormatType.Inputs.name),
    )
    .add(
        PolymorphicJsonAdapterFactory.of(FormResponseFormat::class.java, "formatType")
            .withSubtype(FormResponseFormat.InputsFormResponseFormat::class.java, FormResponseFormat.FormResponseFormatType.Inputs.scopedName)
            .withSubtype(FormResponseFormat.ResultFormResponseFormat::class.java, FormResponseFormat.FormResponseFormatType.Result.scopedName),
    )
    .add(SealedJsonAdapterFactory)
    .add(ImplJsonAdapterFactory(Participant::class.java, CoreParticipant::class.java, ::CoreParticipant))
    .add(
        ImplJsonAdapterFactory(DorveNoField::class.java, InternalDorveNoField::class.java) {
            // Rebuilds another DorveNoField as an InternalDorveNoField. errorType is not passed,
            // so it stays None, and isEditable stays true.
            InternalDorveNoField(it.name, it.order, it.labels, it.type, it.required, it.maxLength, it.userInput, isHidden = it.isHidden)
        },
    )

/** An interface the service's JSON holds ([type]), read as and written through the SDK's class [impl]. */
internal class ImplJsonAdapterFactory<I : Any, C : I>(
    private val type: Class<I>,
    private val impl: Class<C>,
    private val copy: (I) -> C,
) : JsonAdapter.Factory {
    // Claims only the bare interface type with no qualifier annotations; any other type returns
    // null and falls through to later factories.
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != this.type) return null
        // Asking for the concrete class rather than the interface keeps this factory from matching
        // itself again. The adapter is looked up once and shared by both directions.
        val adapter = moshi.adapter(impl)
        return object : JsonAdapter<I>() {
            // Reading always yields the concrete class; for example, a Participant read back is a
            // CoreParticipant.
            override fun fromJson(reader: JsonReader): I? = adapter.fromJson(reader)

            // A value already of the concrete class is written directly. Any other implementation
            // is copied first, so a custom Participant goes out as a CoreParticipant with the same
            // values. Null stays null.
            @Suppress("UNCHECKED_CAST")
            override fun toJson(writer: JsonWriter, value: I?) =
                adapter.toJson(writer, value?.let { if (impl.isInstance(it)) it as C else copy(it) })
        }
    }
}

/** A Kotlin sealed type as JSON: its subtype's fields and the subtype's simple name in "type". */
internal object SealedJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        // Only unannotated, non-enum sealed types are handled here; returning null lets Moshi try
        // later factories.
        if (annotations.isNotEmpty() || raw.isEnum || !raw.kotlin.isSealed) return null
        // Walks the sealed hierarchy level by level until a level is empty, keeps only non-sealed
        // classes, and keys them by simple name. For OptionItem the levels are OptionItem, then
        // SelectionsOptionItem and TypedOptionItem, then TitleOptionItem and
        // ParticipantClientMenuOptionItem. The keys are the three leaf names. If two leaves share
        // a simple name, the last one is kept.
        val subtypes = generateSequence(listOf(raw.kotlin)) { level -> level.flatMap { it.sealedSubclasses }.ifEmpty { null } }
            .flatten().filter { !it.isSealed }.associateBy { it.java.simpleName }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                // The whole object is read first, because the label may come after the fields. A
                // value that is not a JSON object yields null.
                val value = reader.readJsonValue() as? Map<*, *> ?: return null
                // A missing or unmatched "type" throws a JsonDataException that names the sealed
                // type.
                val subtype = subtypes[value["type"]] ?: throw JsonDataException("Unknown ${raw.simpleName} type ${value["type"]}")
                // The label is removed so that the leaf's own adapter sees only its fields.
                return moshi.adapter(subtype.java).fromJsonValue(value - "type")
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                // The cast requires the leaf's adapter to produce a JSON object.
                @Suppress("UNCHECKED_CAST")
                val fields = (moshi.adapter(value.javaClass) as JsonAdapter<Any>).toJsonValue(value) as Map<*, *>
                // The label comes first. A field named "type" would replace it, because map plus
                // keeps the right-hand value.
                moshi.adapter(Any::class.java).toJson(writer, mapOf("type" to value.javaClass.simpleName) + fields)
            }
        }.nullSafe()
    }
}
