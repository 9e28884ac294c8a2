/*
 * Converts UpdateUserEmailData, imported from the auth package, to and from a JSON object that
 * holds one required string key, email. fromJson skips unknown keys, rejects an explicit null and
 * throws if email never appears. toJson writes the single key and refuses a null value.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.UpdateUserEmailData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateUserEmailDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserEmailData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    override fun fromJson(reader: JsonReader): UpdateUserEmailData {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If email appears more than once, the last value wins.
                0 -> email = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty throws when the loop never saw the email key, so no instance is built
        // from an incomplete object.
        return UpdateUserEmailData(
                email = email ?: throw missingProperty("email", "email", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserEmailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUserEmailData)"
}
