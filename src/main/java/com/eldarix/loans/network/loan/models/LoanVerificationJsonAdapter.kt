/*
 * Converts LoanVerification to and from a JSON object with one required "link" string, using
 * Moshi's streaming reader and writer. fromJson walks the object's names, keeps the last "link"
 * value seen and skips any other name. It builds the object only after endObject, so a missing or
 * null link fails with a JsonDataException. toJson writes the same single field and rejects a null
 * value.
 */
package com.eldarix.loans.network.loan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanVerification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "link")

    /**
     * Capacity 38 is the exact length of the result: 21 for the prefix, 16 for the class name and
     * 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("LoanVerification")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LoanVerification {
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, 0 for "link", or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoanVerification(
                link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoanVerification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
