/*
 * Reads and writes InitiateEmailVerificationResponse with Moshi. All three properties are nullable
 * and have no defaults, so fromJson needs no mask or reflective constructor. A missing key and an
 * explicit JSON null both leave the property null. Unknown keys are skipped. toJson writes all
 * three keys in a fixed order through one shared nullable string adapter.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitiateEmailVerificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiateEmailVerificationResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(InitiateEmailVerificationResponse)"

    /**
     * The order sets the index selectName returns (0 resend_url, 1 skip_url, 2 location) and must
     * match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "resend_url",
                "skip_url",
                "location",
            )
    /**
     * This single adapter serves all three properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "resendUrl",
        )

    override fun fromJson(reader: JsonReader): InitiateEmailVerificationResponse {
        reader.beginObject()
        var resendUrl: String? = null
        var skipUrl: String? = null
        var location: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> resendUrl = nullableStringAdapter.fromJson(reader)
                1 -> skipUrl = nullableStringAdapter.fromJson(reader)
                2 -> location = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always succeeds once the object is closed, since no property is required.
        return InitiateEmailVerificationResponse(
            resendUrl = resendUrl,
            skipUrl = skipUrl,
            location = location,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitiateEmailVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // Whether null values appear in the output depends on the writer's serializeNulls setting.
        writer.name("resend_url")
        nullableStringAdapter.toJson(writer, value_.resendUrl)
        writer.name("skip_url")
        nullableStringAdapter.toJson(writer, value_.skipUrl)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
