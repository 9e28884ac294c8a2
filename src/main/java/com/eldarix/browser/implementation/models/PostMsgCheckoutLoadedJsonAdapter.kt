/*
 * Converts PostMsgCheckoutLoaded to and from a JSON object with Moshi. Reading matches each key
 * against a fixed option list and decodes its value with the string or int adapter. The object is
 * built only after the whole JSON object has been consumed. Writing emits the three fields in a
 * fixed order. Both value adapters are fetched once, from the supplied Moshi, when this adapter is
 * constructed.
 */
package com.eldarix.browser.implementation.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostMsgCheckoutLoadedJsonAdapter(moshi: Moshi) : JsonAdapter<PostMsgCheckoutLoaded>() {
    /**
     * This order sets the indices that selectName returns (0 channel, 1 protocolVersion, 2 event),
     * and the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "protocolVersion",
        "event")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "channel", "adapter(...)")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.java,
        "protocolVersion", "adapter(...)")

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(43,
        "GeneratedJsonAdapter(PostMsgCheckoutLoaded)", "toString(...)")

    public override fun fromJson(reader: JsonReader): PostMsgCheckoutLoaded {
        // The local extension lets the body read straight from reader while still reaching options
        // and the two value adapters.
        fun JsonReader.fromJson(): PostMsgCheckoutLoaded = let { reader ->
            var channel: String? = null
            var protocolVersion: Int? = null
            var event: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // An explicit JSON null for a known key fails at once, and a repeated key
                // overwrites the earlier value, so the last one wins.
                when (reader.selectName(options)) {
                    0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                        "channel", reader)
                    1 -> protocolVersion = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("protocolVersion",
                                "protocolVersion", reader)
                    2 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
                        reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Any key still unset after the object ends raises a missing-property error. For
            // example, an object with only channel and event fails on protocolVersion.
            PostMsgCheckoutLoaded(
                    channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                    protocolVersion = protocolVersion ?: throw Util.missingProperty("protocolVersion",
                        "protocolVersion", reader),
                    event = event ?: throw Util.missingProperty("event", "event", reader)
                    )
        }
        return reader.fromJson()
    }

    public override fun toJson(writer: JsonWriter, value_: PostMsgCheckoutLoaded?) {
        // Null is rejected rather than written as JSON null, so nullable use needs the adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value_.channel)
        writer.name("protocolVersion")
        intAdapter.toJson(writer, value_.protocolVersion)
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.endObject()
    }
}
