/*
 * Converts MileZaImpressionMetadata to and from a one-key JSON object, passing the guaranteeAri
 * value to the String adapter obtained from Moshi. fromJson scans every key, keeps only
 * guaranteeAri and builds the data class after endObject. toJson always writes the key.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileZaImpressionMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MileZaImpressionMetadata>() {
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("MileZaImpressionMetadata").append(')')
    }

    /**
     * Index 0 maps to guaranteeAri, and every other key yields -1 and is skipped along with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guaranteeAri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "guaranteeAri"
    )

    override fun fromJson(reader: JsonReader): MileZaImpressionMetadata {
        var guaranteeAri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> guaranteeAri = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MileZaImpressionMetadata(
            guaranteeAri = guaranteeAri
        )
    }

    /**
     * A null value is rejected with an exception, so callers that need null output must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: MileZaImpressionMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guaranteeAri")
        stringAdapter.toJson(writer, value.guaranteeAri)
        writer.endObject()
    }
}
