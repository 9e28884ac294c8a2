/*
 * Reads and writes a LoanTermsUrlResponse whose only key, location, is required: fromJson fills
 * one local, ignores every other key, and fails if location is null or absent.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanTermsUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTermsUrlResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(LoanTermsUrlResponse)"
    override fun fromJson(reader: com.squareup.moshi.JsonReader): LoanTermsUrlResponse {
        var location: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once; a repeated location key overwrites the earlier value.
                0 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // location has no default, so the constructor is called directly once the value is
        // confirmed present.
        return LoanTermsUrlResponse(
                location =
                        location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: LoanTermsUrlResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        // location is non-null on the data class, so a string value is written.
        stringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
