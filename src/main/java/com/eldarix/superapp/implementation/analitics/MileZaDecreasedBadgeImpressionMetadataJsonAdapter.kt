/*
 * Reads and writes MileZaDecreasedBadgeImpressionMetadata as a JSON object with the keys
 * guaranteeAri and decreaseAmount, using a String adapter and a boxed Int adapter obtained from
 * Moshi. fromJson walks the object's keys and fills local variables, then builds the data class.
 * toJson writes both keys in a fixed order.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileZaDecreasedBadgeImpressionMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MileZaDecreasedBadgeImpressionMetadata>() {
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("MileZaDecreasedBadgeImpressionMetadata").append(')')
    }

    /**
     * selectName returns 0 for guaranteeAri, 1 for decreaseAmount and -1 for any other key, and
     * the when below relies on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guaranteeAri",
            "decreaseAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "guaranteeAri"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so the amount is typed as a nullable Int.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "decreaseAmount"
    )

    override fun fromJson(reader: JsonReader):
            MileZaDecreasedBadgeImpressionMetadata {
        var guaranteeAri: String? = null
        var decreaseAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its variable null, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> guaranteeAri = stringAdapter.fromJson(reader)
                1 -> decreaseAmount = nullableIntegerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MileZaDecreasedBadgeImpressionMetadata(
            guaranteeAri = guaranteeAri,
            decreaseAmount = decreaseAmount
        )
    }

    override fun toJson(writer: JsonWriter,
        value: MileZaDecreasedBadgeImpressionMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guaranteeAri")
        stringAdapter.toJson(writer, value.guaranteeAri)
        writer.name("decreaseAmount")
        nullableIntegerAdapter.toJson(writer, value.decreaseAmount)
        writer.endObject()
    }
}
