/*
 * Reads and writes ManagePageModule.EmptyPastLoans as a JSON object whose single recognized key,
 * body, must hold a non-null string. fromJson skips any other key and fails if body is null or
 * absent; toJson writes body alone.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ManagePageModule_EmptyPastLoansJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagePageModule.EmptyPastLoans>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "body", "adapter(...)")

    override fun toString(): String {
        // The first argument, 53, is the character count of the label string that follows.
        return SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(ManagePageModule.EmptyPastLoans)",
          "toString(...)")
    }

    override fun fromJson(reader: JsonReader): ManagePageModule.EmptyPastLoans {
        reader.beginObject()

        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here right away, while a missing key is reported only after
                // the whole object has been read.
                0 ->
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        // For {"body":"x","extra":1}, extra is skipped and the result holds "x"; for {}
        // missingProperty is thrown here.
        return ManagePageModule.EmptyPastLoans(
            body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManagePageModule.EmptyPastLoans?) {
        // Nullable values need the nullSafe wrapper; a bare null stops here instead of producing
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
