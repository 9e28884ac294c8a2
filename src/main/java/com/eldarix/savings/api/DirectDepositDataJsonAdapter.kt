/*
 * Reads and writes DirectDepositData as a JSON object with two string fields, in the shape of
 * Moshi's generated adapters. fromJson matches names through options, so each field's index in
 * options picks its when branch.
 */
package com.eldarix.savings.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectDepositDataJsonAdapter(moshi: Moshi): JsonAdapter<DirectDepositData>() {
    
    val options: JsonReader.Options = JsonReader.Options.of("directDepositShareForm", "directDepositViewForm")
    
    /**
     * One String adapter serves both fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "directDepositShareForm")
    
    override fun fromJson(reader: JsonReader): DirectDepositData {
        reader.beginObject()
        var directDepositShareForm: String? = null
        var directDepositViewForm: String? = null
        while (reader.hasNext()) {
            // Fields missing from the JSON stay null, and a repeated name keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would land on it
                    // instead of on a name.
                    reader.skipValue()
                }
                0 -> directDepositShareForm = stringAdapter.fromJson(reader)
                1 -> directDepositViewForm = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DirectDepositData(
            directDepositShareForm = directDepositShareForm,
            directDepositViewForm = directDepositViewForm
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: DirectDepositData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("directDepositShareForm")
        stringAdapter.toJson(writer, value_.directDepositShareForm)
        writer.name("directDepositViewForm")
        stringAdapter.toJson(writer, value_.directDepositViewForm)
        writer.endObject()
    }
    
    /**
     * 39 is the exact length of GeneratedJsonAdapter(DirectDepositData): 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DirectDepositData").append(')')
    }
}
