/*
 * Reads a JSON object into a Message.FormResponseMessage and writes one back, using Moshi; the
 * content property travels under the "formResponse" key. Parsing collects each key into a local
 * variable and clears mask bits for the optional constructor arguments it sees. From that mask it
 * picks either a direct constructor call or a reflective call to the defaults constructor.
 * isNewMessagingSession is set on the result only when its key was read. toJson emits the same six
 * keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Message.FormResponseMessage].
 */
class Message_FormResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message.FormResponseMessage>() {

    // JSON keys → Kotlin property names:
    //   "id"                       → id
    //   "inReplyToMessageId"       → inReplyToMessageId        (nullable)
    //   "formResponse"             → content                   (note: differs from FormMessage which uses "form")
    //   "channelAddressIdentifier" → channelAddressIdentifier  (nullable)
    //   "routingAttributes"        → routingAttributes         (nullable Map<String,Any>)
    //   "isNewMessagingSession"    → isNewMessagingSession     (nullable Boolean)
    private val options = JsonReader.Options.of(
        "id",
        "inReplyToMessageId",
        "formResponse",
        "channelAddressIdentifier",
        "routingAttributes",
        "isNewMessagingSession",
    )

    /**
     * Non-null delegate used only for "id"; the name argument is what Moshi reports in its errors
     * for this delegate.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    /**
     * Content is required: a null from this delegate is turned into an error in fromJson rather
     * than stored.
     */
    private val formResponseFormatAdapter: JsonAdapter<FormResponseFormat> =
        moshi.adapter(FormResponseFormat::class.java, emptySet(), "content")

    /**
     * A parameterized Map<String, Any> type lets routingAttributes hold values of any JSON kind
     * under string keys.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "routingAttributes",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    /**
     * Stays null until the first parse in which an optional key is missing.
     */
    @Volatile
    private var constructorRef: Constructor<Message.FormResponseMessage>? = null

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(").append("Message.FormResponseMessage").append(')') }

    override fun fromJson(reader: JsonReader): Message.FormResponseMessage {
        reader.beginObject()
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: FormResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null
        var isNewMessagingSession: Boolean? = null
        var isNewMessagingSessionSet = false
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 from selectName leaves the unknown name unread, so skipName must come
                    // before skipValue or the reader would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null "id" throws here, naming both the property and the JSON
                    // key; an absent "id" is reported later by missingProperty.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    content = formResponseFormatAdapter.fromJson(reader)
                    if (content == null) throw Util.unexpectedNull("content", "formResponse", reader)
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Duplicate keys are read again: the later value wins, and the bit simply
                    // stays cleared.
                    mask = mask and (32.inv())
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    isNewMessagingSessionSet = true
                }
            }
        }
        reader.endObject()
        // Equal to -51 only when inReplyToMessageId, channelAddressIdentifier and
        // routingAttributes were all read. Example: only channelAddressIdentifier missing gives -1
        // & ~2 & ~32 = -35, which takes the reflective branch.
        val instance: Message.FormResponseMessage = if (mask == -51) {
            Message.FormResponseMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = content ?: throw Util.missingProperty("content", "formResponse", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes,
            )
        } else {
            // Kotlin's defaults constructor takes the declared parameters followed by the int mask
            // and a marker; each bit still set there makes that position use its declared default.
            val localConstructor: Constructor<Message.FormResponseMessage> = constructorRef
                ?: Message.FormResponseMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    FormResponseFormat::class.java,
                    Message::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The null in fourth position stands for the Message parameter; because bit 8 is still
            // set, the constructor ignores it and applies the default.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                content ?: throw Util.missingProperty("content", "formResponse", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask,
                null,              // DefaultConstructorMarker
            )
        }
        if (isNewMessagingSessionSet) {
            // Skipped for an absent key, so parsing never overwrites an initial value the class
            // may give this property.
            instance.isNewMessagingSession = isNewMessagingSession
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: Message.FormResponseMessage?) {
        // A null value is rejected here rather than written as JSON null; callers who need that
        // wrap the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId"); nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        // The key written here matches the one read into content, so a written message parses back
        // to the same content.
        writer.name("formResponse"); formResponseFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier"); nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes"); nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        // Written even when null; whether a null value is emitted depends on the writer's
        // serializeNulls setting.
        writer.name("isNewMessagingSession"); nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
