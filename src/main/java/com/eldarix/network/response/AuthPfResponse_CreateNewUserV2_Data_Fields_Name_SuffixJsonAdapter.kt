/*
 * Converts the suffix object, which holds a placeholder string and a values string list, to and
 * from Suffix. It is the innermost adapter in the chain used while reading or writing a name. Both
 * keys are required and non-null, extra keys are skipped, and output writes placeholder before
 * values.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup


import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_Data_Fields_Name_SuffixJsonAdapter(moshi: Moshi) : JsonAdapter<Suffix>() {
    /**
     * Index 0 is placeholder and index 1 is values, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "values")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "placeholder", "moshi.adapter(String::cl\u2026t(),\n      \"placeholder\")")

    /**
     * Built for List<String> through Types.newParameterizedType, so Moshi supplies a collection
     * adapter for the values array.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = MoshiAdapterLookup.adapterFor(moshi,
            Types.newParameterizedType(MutableList::class.java, String::class.java), "values",
            "moshi.adapter(Types.newP\u2026ptySet(),\n      \"values\")")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUserV2.Data.Fields.Name.Suffix")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Suffix {
        var placeholder: String? = null
        var values: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key outside placeholder and values gives -1 and is skipped together with its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
                        "placeholder", reader)
                // An empty array is accepted and gives an empty list. Only a JSON null for values
                // is rejected.
                1 -> values = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
                        "values", reader)
            }
        }
        reader.endObject()
        // If both keys are absent, placeholder is reported first because its check runs first.
        return Suffix(
                placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
                values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Suffix?) {
        // Writing null throws; wrap with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.name("values")
        listOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
