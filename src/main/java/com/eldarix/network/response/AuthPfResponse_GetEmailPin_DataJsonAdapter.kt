/*
 * Converts between JSON objects holding a single "email_address" string and
 * AuthPfResponse.GetEmailPin.Data, whose email property it fills. Reading matches each name
 * against one option, and writing emits that same single key, so a value written here reads back
 * the same way.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class AuthPfResponse_GetEmailPin_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetEmailPin.Data>() {
    /**
     * selectName returns the index of a matched name in these options, so 0 means "email_address"
     * and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_address")

    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "email",
                    "moshi.adapter(String::cl\u2026mptySet(),\n      \"email\")")

    override fun fromJson(reader: JsonReader): AuthPfResponse.GetEmailPin.Data {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here; a key that never appears is caught
                // later, when the object is built.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email_address",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unknown keys have been skipped, so an object holding only other keys reaches this point
        // with email still null and throws as a missing property.
        return AuthPfResponse.GetEmailPin.Data(
                email = email ?: throw Util.missingProperty("email", "email_address", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetEmailPin.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.GetEmailPin.Data").append(')')
    }
}
