/*
 * Converts PelvoFenNSFTransfer to and from a JSON object whose keys messageAri, title and body all
 * hold strings. fromJson matches names by index against options and skips unknown keys. It fails
 * with unexpectedNull on an explicit null and with missingProperty on an absent key, so any result
 * it returns has all three values. No field has a default, so the constructor is called directly
 * without reflection. toJson writes the same three keys in order and rejects a null value.
 */
package com.eldarix.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PelvoFenNSFTransferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelvoFenNSFTransfer>() {
    /**
     * Indexes 0, 1 and 2 correspond to the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageAri", "title", "body")

    /**
     * A single non-null String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "messageAri",
        "adapter(...)")

    /**
     * 42 is the length of "GeneratedJsonAdapter(PelvoFenNSFTransfer)".
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(PelvoFenNSFTransfer)",
        "toString(...)")

    override fun fromJson(reader: JsonReader): PelvoFenNSFTransfer {
        reader.beginObject()
        var messageAri: String? = null
        var title: String? = null
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key and its whole value are skipped rather than treated as
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key fails at once below, before the rest of the object
                    // is read.
                    messageAri = stringAdapter.fromJson(reader)
                    if (messageAri == null) {
                        throw Util.unexpectedNull("messageAri", "messageAri", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which is reported here after the object
        // is closed.
        if (messageAri == null) {
            throw Util.missingProperty("messageAri", "messageAri", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        return PelvoFenNSFTransfer(
            messageAri = messageAri,
            title = title,
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value: PelvoFenNSFTransfer?) {
        // Writing null needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageAri")
        stringAdapter.toJson(writer, value.messageAri)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.endObject()
    }
}
