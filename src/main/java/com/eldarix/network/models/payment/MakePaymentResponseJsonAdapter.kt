/*
 * Maps JSON objects with a single required id key to and from MakePaymentResponse through Moshi,
 * passing the string itself to Moshi's String adapter. Other keys are read past and dropped, and
 * toJson writes back only id.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class MakePaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MakePaymentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toString(): String {
        return "GeneratedJsonAdapter(MakePaymentResponse)"
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): MakePaymentResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for id and -1 for any other name; if id occurs twice, the last
            // value is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "id": null fails here at once, while a response with no id key fails only after
                // endObject, in the missingProperty check below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return MakePaymentResponse(
                id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    @Throws(IOException::class)
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toJson(writer: JsonWriter, value_: MakePaymentResponse?) {
        // A null value is rejected rather than written, so callers that need JSON null must use
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
