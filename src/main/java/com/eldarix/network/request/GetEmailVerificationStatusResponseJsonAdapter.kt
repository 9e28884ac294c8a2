/*
 * Reads and writes GetEmailVerificationStatusResponse as a JSON object with one status key. It
 * uses a single nullable string adapter, fetched from Moshi when this adapter is built. Reading
 * does not fail on a missing key, an explicit null or unknown keys.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GetEmailVerificationStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEmailVerificationStatusResponse>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("status")

    /**
     * The adapter is nullable, and no unexpectedNull check follows its use, so a null status
     * passes through.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "status")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetEmailVerificationStatusResponse {
        reader.beginObject()

        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing status key leaves the value null, the same result as an explicit JSON null.
        return GetEmailVerificationStatusResponse(status = status)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value_`: GetEmailVerificationStatusResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, `value_`.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetEmailVerificationStatusResponse)"
}
