/*
 * Reads and writes SsnLastFourData as a JSON object with one required string key, ssnLastFour.
 * fromJson skips unknown keys and throws both when the key holds null and when it never appears,
 * so a returned object always carries a string. toJson rejects a null value and writes the single
 * key.
 */
package com.eldarix.envelope.experience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SsnLastFourExperience_SsnLastFourDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<SsnLastFourExperience.SsnLastFourData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ssnLastFour")

    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "ssnLastFour")

    override fun toString(): String = "GeneratedJsonAdapter(SsnLastFourExperience.SsnLastFourData)"

    override fun fromJson(reader: JsonReader): SsnLastFourExperience.SsnLastFourData {
        var ssnLastFour: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once through unexpectedNull, which names the property
                // and the JSON key. If the key repeats, the last value read wins.
                0 -> ssnLastFour = nonNullStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ssnLastFour", "ssnLastFour", reader)
            }
        }
        reader.endObject()
        // Null here can only mean the key was absent, because a present null has already thrown.
        // For example, {} ends in missingProperty.
        return ssnLastFour?.let {
            SsnLastFourExperience.SsnLastFourData(ssnLastFour = it)
        } ?: throw Util.missingProperty("ssnLastFour", "ssnLastFour", reader)
    }

    override fun toJson(writer: JsonWriter, value: SsnLastFourExperience.SsnLastFourData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssnLastFour")
        nonNullStringAdapter.toJson(writer, value.ssnLastFour)
        writer.endObject()
    }
}
