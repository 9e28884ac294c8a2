/*
 * Converts RewardsNextActionMetadata to and from a JSON object whose only known key is "nextStep".
 * Reading matches names against a prebuilt options list, and the string value goes through a
 * String adapter taken from Moshi. Writing always emits the key.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RewardsNextActionMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsNextActionMetadata>() {

    override fun fromJson(reader: JsonReader): RewardsNextActionMetadata {
        var nextStep: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. For
            // {"nextStep":"x","extra":1}, "x" is kept and "extra" is skipped. If the key is
            // missing, nextStep stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextStep = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RewardsNextActionMetadata(nextStep)
    }

    override fun toJson(writer: JsonWriter, value_: RewardsNextActionMetadata?) {
        // A null object is rejected here, while a null nextStep field is still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextStep")
        stringAdapter.toJson(writer, value_.nextStep)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RewardsNextActionMetadata)"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("nextStep")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextStep")
}
