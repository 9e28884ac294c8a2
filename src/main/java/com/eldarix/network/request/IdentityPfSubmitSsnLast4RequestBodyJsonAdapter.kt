/*
 * Reads and writes IdentityPfSubmitSsnLast4RequestBody as a JSON object with the single key
 * ssn_last_four. fromJson skips any other key and rejects an explicit null and a missing key with
 * separate errors. No mask or cached constructor is needed because the one property has no
 * default. toJson writes just that key.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfSubmitSsnLast4RequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityPfSubmitSsnLast4RequestBody>() {
    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfSubmitSsnLast4RequestBody)"

    private val options: JsonReader.Options = JsonReader.Options.of("ssn_last_four")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ssnLast4",
    )

    override fun fromJson(reader: JsonReader): IdentityPfSubmitSsnLast4RequestBody {
        reader.beginObject()
        var ssnLast4: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error is given both the Kotlin name and the JSON name, so the message can
                // point to either.
                0 -> ssnLast4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ssnLast4",
                    "ssn_last_four",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key repeats, the last value read wins; a missing key throws here rather than
        // building the object.
        return IdentityPfSubmitSsnLast4RequestBody(
            ssnLast4 = ssnLast4 ?: throw Util.missingProperty(
                "ssnLast4",
                "ssn_last_four",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitSsnLast4RequestBody?) {
        // A null value is rejected, so a nullable use must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("ssn_last_four")
        stringAdapter.toJson(writer, value_.ssnLast4)
        writer.endObject()
    }
}
