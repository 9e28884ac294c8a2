/*
 * Converts EligibleInstrumentsResponse to and from JSON through Moshi's streaming reader and
 * writer. Reading walks the object's names and hands the instruments array to a list adapter
 * obtained from the shared Moshi instance. It builds the response only after the closing brace.
 * Writing emits the same single key through that adapter.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EligibleInstrumentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EligibleInstrumentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("instruments")

    /**
     * Each list element is converted by the adapter Moshi resolves for InstrumentWithLimit; the
     * trailing name only labels lookup failures.
     */
    private val listOfInstrumentWithLimitAdapter: JsonAdapter<List<InstrumentWithLimit>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InstrumentWithLimit::class.java),
            emptySet(),
            "instruments"
        )

    override fun fromJson(reader: JsonReader): EligibleInstrumentsResponse {

        var instruments: List<InstrumentWithLimit>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key overwrites the earlier
                // list.
                0 -> instruments = listOfInstrumentWithLimitAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instruments", "instruments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An object with no instruments key fails here, while an empty array yields an empty list.
        return EligibleInstrumentsResponse(
            instruments
                ?: throw Util.missingProperty("instruments", "instruments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EligibleInstrumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("instruments")
        listOfInstrumentWithLimitAdapter.toJson(writer, value_.instruments)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 49 is exactly the length of the appended text.
        return buildString(49) { append("GeneratedJsonAdapter(EligibleInstrumentsResponse)") }
    }
}
