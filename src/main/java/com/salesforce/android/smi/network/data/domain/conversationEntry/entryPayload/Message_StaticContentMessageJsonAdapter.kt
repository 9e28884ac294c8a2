/*
 * Converts Message.StaticContentMessage to and from JSON objects using Moshi, delegating each
 * field to an adapter obtained from the Moshi instance passed in. fromJson matches keys against a
 * fixed option list, gathers values into locals, and records in a bit mask which defaultable
 * constructor arguments were seen. It then calls the constructor directly, or, if any were absent,
 * calls a defaults constructor found by reflection and cached in constructorRef.
 * isNewMessagingSession is not a constructor argument and is assigned afterwards. toJson writes
 * all six keys in the order of the option list.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.StaticContentMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Message_StaticContentMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.StaticContentMessage>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * order; unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "inReplyToMessageId",
            "staticContent",
            "channelAddressIdentifier",
            "routingAttributes",
            "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val staticContentFormatAdapter: JsonAdapter<StaticContentFormat> =
            moshi.adapter(StaticContentFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "isNewMessagingSession")


    /**
     * The defaults constructor is looked up the first time the reflective branch runs and reused
     * afterwards; volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<StaticContentMessage>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("Message.StaticContentMessage").append(')') }

    @OptIn(ExperimentalStdlibApi::class)
    public override fun fromJson(reader: JsonReader): StaticContentMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: StaticContentFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        // This separate flag tells an explicit JSON null apart from an absent key, so only a
        // present key overwrites the property.
        var isNewMessagingSessionSet = false
        // Starts with every bit set, where each bit is a constructor parameter by position and a
        // set bit means "use the default". Reading inReplyToMessageId, channelAddressIdentifier or
        // routingAttributes clears bit 1, 4 or 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are consumed so the reader
                    // stays positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id is required: an explicit null fails here, while a missing key fails later
                    // at construction.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Bit 1 is cleared even when the value is null, because an explicit null still
                    // counts as provided.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The JSON key is "staticContent" but the value fills the content parameter,
                    // which is why error messages name both.
                    content = staticContentFormatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("content", "staticContent", reader)
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 4 and 5 cleared is -1 - 2 - 16 - 32 = -51, so this branch runs only when
        // all three optional keys appeared. Bit 3, for the Message parameter, is never cleared, so
        // that parameter keeps its default in both branches.
        val result = if (mask0 == -51) {
            // All parameters read from JSON with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            StaticContentMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = content ?: throw Util.missingProperty("content", "staticContent",
                        reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor and pass a mask of
            // absent parameters
            val localConstructor = this.constructorRef ?:
                    Message.StaticContentMessage::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                StaticContentFormat::class.java,
                Message::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The null in fourth position is ignored because bit 3 of mask0 is always set.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                content ?: throw Util.missingProperty("content", "staticContent", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
        // This is assigned after construction because it is not a constructor parameter; an absent
        // key leaves the value the constructor gave.
        if (isNewMessagingSessionSet) {
            result.isNewMessagingSession = isNewMessagingSession
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: StaticContentMessage?) {
        // Null values are rejected here; a nullSafe() wrapper handles them before this is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, nullable ones included; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("staticContent")
        staticContentFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
