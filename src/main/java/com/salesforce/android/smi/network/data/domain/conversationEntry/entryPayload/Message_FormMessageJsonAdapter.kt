/*
 * Reads a JSON object into a Message.FormMessage and writes one back, using Moshi. fromJson walks
 * the keys once and fills local variables through delegate adapters built in the constructor. A
 * bitmask records which optional constructor arguments were seen. If all of them were seen, the
 * constructor is called directly; otherwise a Kotlin defaults constructor, found by reflection and
 * cached in constructorRef, is used. isNewMessagingSession is not a constructor argument, so it is
 * assigned on the built instance afterwards.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Message.FormMessage].
 */
class Message_FormMessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message.FormMessage>() {

    // JSON keys → Kotlin property names:
    //   "id"                     → id
    //   "inReplyToMessageId"     → inReplyToMessageId  (nullable)
    //   "form"                   → content             (note: JSON key is "form", not "content")
    //   "channelAddressIdentifier" → channelAddressIdentifier (nullable)
    //   "routingAttributes"      → routingAttributes   (nullable Map<String,Any>)
    //   "isNewMessagingSession"  → isNewMessagingSession (nullable Boolean)
    private val options = JsonReader.Options.of(
        "id",
        "inReplyToMessageId",
        "form",
        "channelAddressIdentifier",
        "routingAttributes",
        "isNewMessagingSession",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by both nullable string keys, inReplyToMessageId and channelAddressIdentifier, even
     * though only the first name is passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val formFormatAdapter: JsonAdapter<FormFormat> =
        moshi.adapter(FormFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "routingAttributes",
        )

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be read and written where a
     * primitive boolean would fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    /**
     * Looked up on the first parse that needs it and reused afterwards; two threads racing on that
     * first lookup may each do it, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Message.FormMessage>? = null

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(").append("Message.FormMessage").append(')') }

    override fun fromJson(reader: JsonReader): Message.FormMessage {
        reader.beginObject()
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: FormFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        var isNewMessagingSessionSet = false
        // Starts with every bit set. Bits 2, 16 and 32 are cleared when inReplyToMessageId,
        // channelAddressIdentifier and routingAttributes are read, matching their constructor
        // positions. A cleared bit means the caller supplied that argument.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null is passed on
                    // instead of being replaced by the default.
                    mask = mask and (2.inv())
                }
                2 -> {
                    content = formFormatAdapter.fromJson(reader)
                    if (content == null) throw Util.unexpectedNull("content", "form", reader)
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    // The flag tells an absent key from a key present as null, since the Boolean
                    // is null in both cases.
                    isNewMessagingSessionSet = true
                }
            }
        }
        reader.endObject()
        // -51 is -1 with 2, 16 and 32 removed (-1 - 50), so this branch runs only when all three
        // optional keys appeared. The direct call leaves out the Message parameter, so that
        // parameter keeps its default.
        val instance: Message.FormMessage = if (mask == -51) {
            Message.FormMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = content ?: throw Util.missingProperty("content", "form", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes,
            )
        } else {
            // The parameter list is the five declared parameters, then the int mask, then the
            // marker. Example: JSON without routingAttributes gives a mask of -19, bit 32 stays
            // set, and routingAttributes takes its default.
            val localConstructor: Constructor<Message.FormMessage> = constructorRef
                ?: Message.FormMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    FormFormat::class.java,
                    Message::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The Message argument is passed as null and its bit 8 is never cleared, so its
            // default applies here just as in the direct call.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                content ?: throw Util.missingProperty("content", "form", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask,
                null,              // DefaultConstructorMarker
            )
        }
        // Assigned only when the key appeared, so an absent key keeps whatever the constructed
        // object set, while an explicit null overwrites it.
        if (isNewMessagingSessionSet) {
            instance.isNewMessagingSession = isNewMessagingSession
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Message.FormMessage?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId"); nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("form"); formFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier"); nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes"); nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("isNewMessagingSession"); nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
