/*
 * Reads and writes SwipeAndDecideUxEligibilityResponse as a JSON object with a single "variant"
 * key. fromJson walks the object's names and hands the one known key to a nullable Variant adapter
 * obtained from the supplied Moshi. Every other key is skipped. toJson always writes the key, even
 * when the variant is null.
 */
package com.eldarix.superapp.network.swipeAndDecideUxEligible

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.superapp.network.swipeAndDecideUxEligible.SwipeAndDecideUxEligibilityResponse.Variant

class SwipeAndDecideUxEligibilityResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<SwipeAndDecideUxEligibilityResponse>() {
    /**
     * selectName returns index 0 for "variant", and the when branch below depends on that
     * position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "variant"
    )

    private val nullableVariantAdapter: JsonAdapter<Variant?> = moshi.adapter<Variant?>(Variant::class.java, kotlin.collections.emptySet(), "variant")

    override fun toString(): String = StringBuilder(57)
        .append("GeneratedJsonAdapter(SwipeAndDecideUxEligibilityResponse)")
        .toString()

    override fun fromJson(reader: JsonReader): SwipeAndDecideUxEligibilityResponse {
        // Stays null when the key is absent or holds JSON null, so the built response gets a null
        // variant in either case.
        var variant: Variant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> variant = nullableVariantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names return -1, and skipping both the name and its value keeps the
                    // reader aligned, so extra server fields are ignored rather than causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwipeAndDecideUxEligibilityResponse(
            variant = variant
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwipeAndDecideUxEligibilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variant")
        nullableVariantAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }
}
