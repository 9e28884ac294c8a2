/*
 * Reads and writes APYResponse as a JSON object, mapping snake_case keys to its properties.
 * Reading collects each field into a local as keys arrive in any order and skips unknown keys. The
 * object is only built after the closing brace, so a missing required key fails there. Writing
 * emits all five keys in a fixed order.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APYResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APYResponse>() {

    /**
     * The when in fromJson matches on this index order, from 0 for id through 4 for
     * effective_apy_date, so adding or reordering names must shift those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "apy_rate", "fdic_rate", "multiplier",
            "effective_apy_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves fdic_rate and multiplier, which accept JSON null, while the non-null adapter above
     * serves the three required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fdicRate")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("APYResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): APYResponse {
        var id: String? = null
        var apyRate: String? = null
        var fdicRate: String? = null
        var multiplier: String? = null
        var effectiveApyDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once, whereas an absent key
                // is only caught when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> apyRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apyRate", "apy_rate",
                        reader)
                2 -> fdicRate = nullableStringAdapter.fromJson(reader)
                3 -> multiplier = nullableStringAdapter.fromJson(reader)
                4 -> effectiveApyDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveApyDate",
                        "effective_apy_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins, since each branch simply overwrites its
        // local.
        return APYResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          apyRate = apyRate ?: throw Util.missingProperty("apyRate", "apy_rate", reader),
          fdicRate = fdicRate,
          multiplier = multiplier,
          effectiveApyDate = effectiveApyDate ?: throw Util.missingProperty("effectiveApyDate", "effective_apy_date",
                  reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: APYResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("apy_rate")
        stringAdapter.toJson(writer, value_.apyRate)
        writer.name("fdic_rate")
        nullableStringAdapter.toJson(writer, value_.fdicRate)
        writer.name("multiplier")
        nullableStringAdapter.toJson(writer, value_.multiplier)
        writer.name("effective_apy_date")
        stringAdapter.toJson(writer, value_.effectiveApyDate)
        writer.endObject()
    }
}
