/*
 * Reads and writes the Fields object nested under the "fields" key of email-update Data, whose
 * only property is a required email string.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfEmailUpdateResponse_Data_FieldsJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(82) { append("GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields)") }

    override fun fromJson(
        reader: JsonReader
    ): IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            // Keys other than "email" are skipped along with their values, so extra fields in the
            // input do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null email throws here; an object without email throws missingProperty
                // once the object is closed.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        return IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields?
    ) {
        // Writing a null Fields is refused; otherwise the single email key is written through the
        // String adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
