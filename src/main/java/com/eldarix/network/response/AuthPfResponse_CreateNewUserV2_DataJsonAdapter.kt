/*
 * Converts the JSON object with keys phone_number, fields and cta to and from a Data value, and
 * hands the nested fields object to a Fields adapter taken from the same Moshi instance. fromJson
 * collects the keys in any order into local nullables and builds Data only after the object is
 * closed. toJson writes the three keys back in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data
import com.eldarix.network.response.AuthPfResponse.CreateNewUserV2.Data.Fields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_CreateNewUserV2_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * selectName returns the position of the matched name in this list, so the branches 0, 1 and 2
     * in fromJson must stay aligned with phone_number, fields and cta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "fields", "cta")

    /**
     * One String adapter serves both phone_number and cta.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "phoneNumber", "moshi.adapter(String::cl\u2026t(),\n      \"phoneNumber\")")

    private val fieldsAdapter: JsonAdapter<Fields> = MoshiAdapterLookup.adapterFor(moshi, Fields::class.java,
            "fields", "moshi.adapter(AuthPfResp\u2026va, emptySet(), \"fields\")")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.CreateNewUserV2.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var phoneNumber: String? = null
        var fields: Fields? = null
        var cta: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not listed in options gives -1 and is skipped with its value, so
            // {"phone_number":"x","extra":1,...} still parses. If a key repeats, its last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the three keys fails at once instead of being
                // treated as absent.
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phone_number", reader)
                1 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields",
                        reader)
                2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object has been read. The first
        // missing one, in the order phone_number, fields, cta, is the one reported.
        return Data(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
        )
    }

    /**
     * Only non-null values can be written. Callers holding a nullable Data must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
