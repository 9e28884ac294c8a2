/*
 * Maps a JSON object to NetworkDorveNoLabels and back. fromJson accepts the members in any order
 * and skips unknown ones. If "display" repeats, the last value wins, and a missing "display" is
 * detected only after the whole object has been consumed. toJson writes only "display", so unknown
 * input members are not kept.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes NetworkDorveNoLabels as a JSON object with one required "display" string.
 */
internal class NetworkDorveNoLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDorveNoLabels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "display")

    override fun toString(): String {
        // Capacity 42 is the label's exact length: 21 prefix characters, 20 for the type name and
        // one closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("NetworkDorveNoLabels").append(')') }
    }

    override fun fromJson(reader: JsonReader): NetworkDorveNoLabels {
        reader.beginObject()
        var display: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name needs both skips, first the name and then its value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, separately from the case where the key
                // is absent.
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
            }
        }
        reader.endObject()
        return NetworkDorveNoLabels(
                display = display ?: throw Util.missingProperty("display", "display", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkDorveNoLabels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }
}
