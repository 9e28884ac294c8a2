/*
 * Converts a Message.ChoicesResponseMessage to and from a JSON object with Moshi, using one
 * adapter per field type from the supplied Moshi instance. Reading needs "id" and
 * "choicesResponse" (kept as content) and throws if either is missing or null. While reading, a
 * bit mask records which of the three optional constructor arguments were present. With all three
 * present, the plain constructor is used. Otherwise a cached reflective default-arguments
 * constructor fills in declared defaults for the absent ones. isNewMessagingSession is applied to
 * the built object only when its key appeared, and toJson emits the six keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [Message.ChoicesResponseMessage].
 */
class Message_ChoicesResponseMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<Message.ChoicesResponseMessage>() {

    /**
     * selectName returns the index in this list, and the when branches below are numbered to
     * match, so both must change together.
     */
    private val options = JsonReader.Options.of(
        "id",
        "inReplyToMessageId",
        "choicesResponse",
        "channelAddressIdentifier",
        "routingAttributes",
        "isNewMessagingSession",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by inReplyToMessageId and channelAddressIdentifier; the non-null adapter above is
     * used only for id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")
    /**
     * Handles the JSON key "choicesResponse", which maps to the content property.
     */
    private val choicesResponseFormatAdapter: JsonAdapter<ChoicesResponseFormat> =
        moshi.adapter(ChoicesResponseFormat::class.java, emptySet(), "content")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "routingAttributes",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<Message.ChoicesResponseMessage>? = null

    /**
     * The capacity 52 equals the length of the text appended.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(Message.ChoicesResponseMessage)")
        }

    override fun fromJson(
        reader: JsonReader,
    ): Message.ChoicesResponseMessage {
        var isNewMessagingSessionPresent = false
        reader.beginObject()
        // -1 has all bits set. Reading inReplyToMessageId, channelAddressIdentifier and
        // routingAttributes clears bits 1, 4 and 5 (values 2, 16 and 32), leaving -51 only when
        // all three keys were seen.
        var mask0 = -1
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: ChoicesResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present key whose value is null fails here with unexpectedNull; a key that
                    // never appears fails after the loop with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a null value, so an explicit null replaces the
                    // constructor default.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    content = choicesResponseFormatAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull(
                            "content",
                            "choicesResponse",
                            reader,
                        )
                    }
                }

                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                5 -> {
                    // The value may be null, so presence is tracked in a separate flag.
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionPresent = true
                }
            }
        }
        // Fails if the reader is not positioned at the end of this object.
        reader.endObject()
        // -51: every optional property was read, so the primary constructor can be used
        return if (mask0 == -51) {
            Message.ChoicesResponseMessage(
                id =
                    id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content =
                    content
                        ?: throw Util.missingProperty(
                            "content",
                            "choicesResponse",
                            reader,
                        ),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes,
            )
                .apply {
                    // An absent key leaves whatever value the object was constructed with.
                    if (isNewMessagingSessionPresent) {
                        this.isNewMessagingSession = isNewMessagingSession
                    }
                }
        } else {
            // Synthetic constructor that fills in defaults for the parameters flagged in the mask
            var localConstructor = this.constructorRef
            // Besides the six parameter types, the lookup includes the Int mask and the
            // default-constructor marker that Kotlin appends.
            if (localConstructor == null) {
                localConstructor =
                    Message.ChoicesResponseMessage::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        ChoicesResponseFormat::class.java,
                        Message::class.java,
                        String::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = localConstructor
            }
            // Example: with only "routingAttributes" present, mask0 is -1 & ~32 = -33. Bits 1 and
            // 4 remain set, so inReplyToMessageId and channelAddressIdentifier take defaults; bit
            // 3 is always set, so the null passed for the Message parameter is replaced by its
            // default.
            localConstructor
                .newInstance(
                    id
                        ?: throw Util.missingProperty(
                            "id",
                            "id",
                            reader,
                        ),
                    inReplyToMessageId,
                    content
                        ?: throw Util.missingProperty(
                            "content",
                            "choicesResponse",
                            reader,
                        ),
                    null,
                    channelAddressIdentifier,
                    routingAttributes,
                    mask0,
                    null,
                )
                .apply {
                    // Mirrors the direct branch, so both paths handle this property the same way.
                    if (isNewMessagingSessionPresent) {
                        this.isNewMessagingSession = isNewMessagingSession
                    }
                }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Message.ChoicesResponseMessage?,
    ) {
        // Non-null only; wrapping with nullSafe() lets callers serialize a null message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys go out in a fixed order, and content is written under "choicesResponse" so that
        // fromJson can read the output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choicesResponse")
        choicesResponseFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
