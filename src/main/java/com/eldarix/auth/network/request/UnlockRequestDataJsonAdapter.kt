/*
 * Maps UnlockRequestData to and from a one-key JSON object whose key is last4, the name set by the
 * class's Json annotation rather than its property name. Unknown keys are skipped. A null or
 * absent last4 throws instead of producing an object.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnlockRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockRequestData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("last4")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ssnLast4")

    /**
     * 39 is the exact length: 21 prefix characters, 17 for the type name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UnlockRequestData").append(')')
    }

    public override fun fromJson(reader: JsonReader): UnlockRequestData {
        var ssnLast4: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ssnLast4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssnLast4", "last4",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockRequestData(
            ssnLast4 = ssnLast4 ?: throw Util.missingProperty("ssnLast4", "last4", reader)
        )
    }

    /**
     * A null object is refused outright, so this adapter on its own never emits a JSON null.
     * Nullable call sites need the nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: UnlockRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last4")
        stringAdapter.toJson(writer, value_.ssnLast4)
        writer.endObject()
    }
}
