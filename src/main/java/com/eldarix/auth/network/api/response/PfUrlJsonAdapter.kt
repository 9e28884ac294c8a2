/*
 * Serializes PfUrl as a JSON object with a single path key, mapped onto the pfUrl property.
 * Reading skips any key other than path and throws if path is null or missing, so a PfUrl is never
 * built without a value. Writing always emits path.
 */
package com.eldarix.auth.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PfUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PfUrl>() {
    /**
     * Only path is recognized. For {"path":"a","x":2}, selectName yields 0 and then -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "pfUrl"
    )

    /**
     * 27 is 21 for the prefix, plus 5 for PfUrl, plus 1 for the bracket.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("PfUrl").append(')')
    }

    override fun fromJson(reader: JsonReader): PfUrl {
        reader.beginObject()
        var pfUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pfUrl = stringAdapter.fromJson(reader)
                    if (pfUrl == null) throw Util.unexpectedNull("pfUrl", "path", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (pfUrl == null) throw Util.missingProperty("pfUrl", "path", reader)
        return PfUrl(
            pfUrl = pfUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PfUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.pfUrl)
        writer.endObject()
    }
}
