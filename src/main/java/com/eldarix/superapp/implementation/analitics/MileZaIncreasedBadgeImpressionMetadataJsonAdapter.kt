/*
 * Serializes MileZaIncreasedBadgeImpressionMetadata as a JSON object holding guaranteeAri and
 * increaseAmount, taking a String adapter and a boxed Int adapter from the supplied Moshi instance
 * at construction. fromJson gathers each known key into a local, leaves missing ones null and then
 * constructs the class. toJson emits guaranteeAri before increaseAmount.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileZaIncreasedBadgeImpressionMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MileZaIncreasedBadgeImpressionMetadata>() {
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("MileZaIncreasedBadgeImpressionMetadata").append(')')
    }

    /**
     * Positions in this list are the indexes selectName returns: 0 for guaranteeAri and 1 for
     * increaseAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guaranteeAri",
            "increaseAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "guaranteeAri"
    )

    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "increaseAmount"
    )

    override fun fromJson(reader: JsonReader):
            MileZaIncreasedBadgeImpressionMetadata {
        var guaranteeAri: String? = null
        var increaseAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their values, so extra fields
                    // never make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> guaranteeAri = stringAdapter.fromJson(reader)
                // If increaseAmount appears twice, the later value wins, because each read
                // overwrites the variable.
                1 -> increaseAmount = nullableIntegerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MileZaIncreasedBadgeImpressionMetadata(
            guaranteeAri = guaranteeAri,
            increaseAmount = increaseAmount
        )
    }

    override fun toJson(writer: JsonWriter,
        value: MileZaIncreasedBadgeImpressionMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guaranteeAri")
        stringAdapter.toJson(writer, value.guaranteeAri)
        writer.name("increaseAmount")
        nullableIntegerAdapter.toJson(writer, value.increaseAmount)
        writer.endObject()
    }
}
