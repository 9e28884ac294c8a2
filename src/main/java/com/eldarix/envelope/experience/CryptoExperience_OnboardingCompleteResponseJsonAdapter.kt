/*
 * Converts OnboardingCompleteResponse to and from JSON with Moshi; the single key
 * doubloonOnboardingCompleted is required and must not be null. fromJson keeps the value in a
 * nullable local so it can tell an absent key from a present one. In either failure case it throws
 * the JsonDataException built by Moshi's Util helpers.
 */
package com.eldarix.envelope.experience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CryptoExperience_OnboardingCompleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoExperience.OnboardingCompleteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("doubloonOnboardingCompleted")

    /**
     * Boolean::class.java is the primitive boolean type, so this adapter handles non-null values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "doubloonOnboardingCompleted")

    public override fun toString(): String =
            "GeneratedJsonAdapter(CryptoExperience.OnboardingCompleteResponse)"

    public override fun fromJson(reader: JsonReader): CryptoExperience.OnboardingCompleteResponse {
        var doubloonOnboardingCompleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here is an error rather than a value. A repeated key overwrites the
                // earlier one.
                0 -> doubloonOnboardingCompleted =
                        this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("doubloonOnboardingCompleted",
                        "doubloonOnboardingCompleted", reader)
            }
        }
        reader.endObject()
        // For example, {} ends the loop with the local still null, so missingProperty throws,
        // while {"doubloonOnboardingCompleted":false} yields false.
        return CryptoExperience.OnboardingCompleteResponse(doubloonOnboardingCompleted ?: throw
                Util.missingProperty("doubloonOnboardingCompleted", "doubloonOnboardingCompleted",
                reader))
    }

    public override fun toJson(writer: JsonWriter, value: CryptoExperience.OnboardingCompleteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("doubloonOnboardingCompleted")
        this.booleanAdapter.toJson(writer, value.doubloonOnboardingCompleted)
        writer.endObject()
    }
}
