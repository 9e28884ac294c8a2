/*
 * Reads and writes a MakePaymentResponse as a JSON object whose only recognised key is id, using a
 * String adapter from the supplied Moshi instance.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MakePaymentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MakePaymentResponse>() {

    /**
     * selectName returns 0 for id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(MakePaymentResponse)") }
    }

    override fun fromJson(reader: JsonReader): MakePaymentResponse {
        reader.beginObject()
        var id: String? = null

        // Other keys are skipped, and a repeated id overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null value throws through unexpectedNull instead of leaving id
                    // unset.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
            }
        }

        reader.endObject()

        // Reaching this point without an id key throws through missingProperty, so an empty object
        // {} fails.
        return MakePaymentResponse(
            id = id
                ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MakePaymentResponse?,
    ) {
        // A null value throws here; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
