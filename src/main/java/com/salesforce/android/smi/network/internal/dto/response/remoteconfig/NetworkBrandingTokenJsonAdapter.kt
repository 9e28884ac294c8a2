/*
 * Maps NetworkBrandingToken to and from a JSON object with keys "n" and "v" using Moshi. fromJson
 * holds both values in locals, drops unknown keys, and builds the token only after endObject.
 * toJson writes both names in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkBrandingTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBrandingToken>() {
    /**
     * Index 0 is "n" and index 1 is "v"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("n", "v")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "n")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "v")

    /**
     * Capacity 42 matches the output exactly: 21 characters of prefix, 20 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkBrandingToken").append(')') }

    override fun fromJson(reader: JsonReader): NetworkBrandingToken {
        reader.beginObject()
        var n: String? = null
        var v: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "n" fails here, before the missing-property check
                // runs.
                0 -> n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n",
                        reader)
                1 -> v = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key and its value are both consumed, so the loop can move on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "n" never appeared, missingProperty is thrown; an absent "v" stays null.
        return NetworkBrandingToken(
            n = n ?: throw Util.missingProperty("n", "n", reader),
            v = v
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBrandingToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("n")
        stringAdapter.toJson(writer, value_.n)
        writer.name("v")
        nullableStringAdapter.toJson(writer, value_.v)
        writer.endObject()
    }
}
