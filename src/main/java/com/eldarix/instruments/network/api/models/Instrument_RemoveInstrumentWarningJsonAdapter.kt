/*
 * Converts Instrument.RemoveInstrumentWarning to and from a JSON object with the fields "body" and
 * "header". fromJson reads names in any order and decodes both fields with one nullable string
 * delegate. Fields that are missing stay null, and names it does not recognise are skipped. toJson
 * writes both names each time, in a fixed order.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ktlint:standard:property-naming",
  "ktlint:standard:max-line-length",
  "ktlint:standard:filename")
class Instrument_RemoveInstrumentWarningJsonAdapter(moshi: Moshi) : JsonAdapter<Instrument.RemoveInstrumentWarning>() {
        private val options: JsonReader.Options =
                JsonReader.Options.of("body", "header")

        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
                String::class.javaObjectType, emptySet(), "body"
                                                                                        )

        /**
         * The capacity of 56 is the length of
         * "GeneratedJsonAdapter(Instrument.RemoveInstrumentWarning)": 21 plus 34 plus 1.
         */
        override fun toString(): String {
                return buildString(56) {
                        append("GeneratedJsonAdapter(").append("Instrument.RemoveInstrumentWarning").append(')')
                }
        }

        override fun fromJson(reader: JsonReader): Instrument.RemoveInstrumentWarning {
                var body: String? = null
                var header: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                        // Index 0 is "body" and index 1 is "header", matching their order in
                        // options. -1 means the name is in neither.
                        when (reader.selectName(options)) {
                                0 ->
                                        body = nullableStringAdapter.fromJson(reader)
                                1 ->
                                        header = nullableStringAdapter.fromJson(reader)
                                -1 -> {
                                        // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                // No field is required, so an empty object {} yields a warning whose body and
                // header are both null.
                return Instrument.RemoveInstrumentWarning(
                        body = body,
                        header = header
                                              )
        }

        /**
         * A null value is rejected rather than written as JSON null. Callers that need nulls have
         * to wrap the adapter with nullSafe().
         */
        override fun toJson(writer: JsonWriter, value: Instrument.RemoveInstrumentWarning?) {
                if (value == null) {
                        throw NullPointerException(
                                "value_"
                                + " was null! Wrap in .nullSafe() to write nullable values."
                                                  )
                }
                writer.beginObject()
                writer.name("body")
                nullableStringAdapter.toJson(writer, value.body)
                writer.name("header")
                nullableStringAdapter.toJson(writer, value.header)
                writer.endObject()
        }
}
