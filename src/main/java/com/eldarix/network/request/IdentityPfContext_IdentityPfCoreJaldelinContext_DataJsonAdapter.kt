/*
 * Reads and writes a jaldelin context's Data as a JSON object holding one required string under
 * jaldelin_ari. fromJson matches keys against the options table, stores the match, discards the
 * rest, and builds Data only after endObject. toJson emits the same single key.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfContext_IdentityPfCoreJaldelinContext_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfContext.IdentityPfCoreJaldelinContext.Data>() {
    /**
     * Index 0 of this table is the only name the loop recognises; any other key makes selectName
     * return -1.
     */
    private val options = JsonReader.Options.of("jaldelin_ari")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "jaldelinAri")

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfContext.IdentityPfCoreJaldelinContext.Data)"

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfCoreJaldelinContext.Data {
        reader.beginObject()
        var jaldelinAri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for jaldelin_ari fails here; an absent key is caught after
                // the loop.
                0 -> jaldelinAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinAri", "jaldelin_ari", reader)
                -1 -> {
                    // Both the unknown name and its whole value, including a nested object or
                    // array, are consumed, so the next hasNext looks at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // jaldelin_ari is required: an object without it throws instead of building Data.
        return IdentityPfContext.IdentityPfCoreJaldelinContext.Data(jaldelinAri ?: throw Util.missingProperty("jaldelinAri", "jaldelin_ari", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfCoreJaldelinContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one name-value pair, the shape fromJson requires, e.g.
        // {"jaldelin_ari":"x"}.
        writer.beginObject()
        writer.name("jaldelin_ari")
        stringAdapter.toJson(writer, value_.jaldelinAri)
        writer.endObject()
    }
}
