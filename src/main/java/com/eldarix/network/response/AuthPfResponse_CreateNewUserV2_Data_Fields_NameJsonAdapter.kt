/*
 * Maps the name object, with first and last strings and a suffix object, to and from a Name value.
 * The suffix object is handed to a Suffix adapter obtained from Moshi. Keys may arrive in any
 * order and unknown ones are ignored, but first, last and suffix must all be present and non-null.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data.Fields.Name
import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_Data_Fields_NameJsonAdapter(moshi: Moshi) : JsonAdapter<Name>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "suffix")

    /**
     * Used for both first and last.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "first", "moshi.adapter(String::cl\u2026mptySet(),\n      \"first\")")

    private val suffixAdapter: JsonAdapter<Suffix> = MoshiAdapterLookup.adapterFor(moshi, Suffix::class.java,
            "suffix", "moshi.adapter(AuthPfResp\u2026ptySet(),\n      \"suffix\")")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUserV2.Data.Fields.Name")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Name {
        var first: String? = null
        var last: String? = null
        var suffix: Suffix? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"first":"A","middle":"B","last":"C","suffix":{...}} yields -1 for
            // middle, which is skipped, and fills the other three slots.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
                        reader)
                1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last", reader)
                // suffix must be an object here. A JSON null throws even though first and last
                // were already read.
                2 -> suffix = suffixAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix", "suffix",
                        reader)
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a missing key is reported only after the
        // entire name object has been consumed.
        return Name(
                first = first ?: throw Util.missingProperty("first", "first", reader),
                last = last ?: throw Util.missingProperty("last", "last", reader),
                suffix = suffix ?: throw Util.missingProperty("suffix", "suffix", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Name?) {
        // Non-null values only; use nullSafe() for a nullable Name.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value_.first)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.name("suffix")
        suffixAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }
}
