/*
 * Maps JSON objects to JaldelinOnlyData and back. fromJson reads both keys in any order through
 * one shared String delegate, ignores unknown keys, and constructs the value once the object
 * closes. toJson writes jaldelin_label then prequalified_amount.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JaldelinOnlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<JaldelinOnlyData>() {
    override fun toString() = buildString(37) {
        append("GeneratedJsonAdapter(").append("JaldelinOnlyData").append(')')
    }

    /**
     * Index 0 is jaldelin_label and 1 is prequalified_amount, matching the fromJson branches.
     */
    private val options: Options = Options.of("jaldelin_label", "prequalified_amount")

    /**
     * Shared by both properties although requested under the jaldelinLabel name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "jaldelinLabel")

    override fun fromJson(reader: JsonReader): JaldelinOnlyData {
        var jaldelinLabel: String? = null
        var prequalifiedAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either key throws immediately; a repeated key keeps only its last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // jaldelinLabel
                    jaldelinLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinLabel", "jaldelin_label", reader)
                }
                1 -> {
                    // prequalifiedAmount
                    prequalifiedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prequalifiedAmount", "prequalified_amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as an apr object, are skipped so this adapter accepts
                    // JSON meant for the richer type.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws for whichever key never appeared, e.g. an object holding only jaldelin_label
        // fails on prequalifiedAmount.
        return JaldelinOnlyData(
            jaldelinLabel = jaldelinLabel ?: throw Util.missingProperty("jaldelinLabel", "jaldelin_label", reader),
            prequalifiedAmount = prequalifiedAmount ?: throw Util.missingProperty("prequalifiedAmount", "prequalified_amount", reader)
        )
    }

    /**
     * Null input throws, so optional uses need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: JaldelinOnlyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jaldelin_label")
        stringAdapter.toJson(writer, value_.jaldelinLabel)
        writer.name("prequalified_amount")
        stringAdapter.toJson(writer, value_.prequalifiedAmount)
        writer.endObject()
    }
}
