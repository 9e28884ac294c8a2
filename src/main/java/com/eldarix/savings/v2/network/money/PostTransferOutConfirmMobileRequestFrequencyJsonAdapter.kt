/*
 * Maps a JSON object holding two required strings, "key" and "value", to and from
 * PostTransferOutConfirmMobileRequestFrequency. One string adapter, taken from Moshi at
 * construction, handles both fields. fromJson gathers the values into nullable locals while
 * walking the object and builds the result only after endObject. As a result, a missing field is
 * reported at the end, while an explicit null fails at once.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTransferOutConfirmMobileRequestFrequencyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostTransferOutConfirmMobileRequestFrequency>() {

    /**
     * The order of these names sets the indices that selectName returns: 0 for "key" and 1 for
     * "value".
     */
    private val options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): PostTransferOutConfirmMobileRequestFrequency {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value are skipped here, and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return PostTransferOutConfirmMobileRequestFrequency(
            key ?: throw Util.missingProperty("key", "key", reader),
            value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostTransferOutConfirmMobileRequestFrequency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(66) { append("GeneratedJsonAdapter(PostTransferOutConfirmMobileRequestFrequency)") }
}
