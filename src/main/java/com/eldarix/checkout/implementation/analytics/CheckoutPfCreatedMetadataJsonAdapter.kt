/*
 * Converts CheckoutPfCreatedMetadata to and from a JSON object with a single origin key. Reading
 * walks the object's names and matches each one against a prebuilt options table. A matching value
 * goes to a String adapter taken from the supplied Moshi, and unknown names are skipped. Writing
 * emits that one key.
 */
package com.eldarix.checkout.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPfCreatedMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPfCreatedMetadata>() {
    /**
     * selectName returns index 0 for origin and -1 for any name not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "origin")

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfCreatedMetadata)"

    override fun fromJson(reader: JsonReader): CheckoutPfCreatedMetadata {
        var origin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for origin throws at once instead of leaving the field
                // unset.
                0 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // A missing origin key throws here. If the key appears twice, the later value is the one
        // kept.
        return CheckoutPfCreatedMetadata(
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutPfCreatedMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.endObject()
    }
}
