/*
 * Reads and writes GetInstrumentsResponse as a JSON object with count and data keys. fromJson
 * reads each known key through a nullable adapter and tracks in a bit mask which keys were
 * present. When both keys were seen it calls the constructor; otherwise a cached reflective
 * defaults constructor lets missing fields take their declared defaults. toJson writes count and
 * then data.
 */
package com.eldarix.network.response

import com.eldarix.instruments.network.api.models.Instrument
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [GetInstrumentsResponse].
 */
class GetInstrumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetInstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data")
    /**
     * Uses the boxed Integer type so that a JSON null or absent count can be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "instrumentCount")
    /**
     * Uses a parameterized List<Instrument> type so each element is decoded by Moshi's adapter for
     * Instrument.
     */
    private val nullableListOfInstrumentAdapter: JsonAdapter<List<Instrument>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Instrument::class.java),
            emptySet(), "instruments")
    @Volatile
    private var constructorRef: Constructor<GetInstrumentsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetInstrumentsResponse)"

    override fun fromJson(reader: JsonReader): GetInstrumentsResponse {
        var instrumentCount: Int? = null
        var instruments: List<Instrument>? = null
        // Bit 0 tracks count and bit 1 tracks data; a key present with a JSON null still clears
        // its bit, unlike a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    instrumentCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    instruments = nullableListOfInstrumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"count": 3} leaves mask0 at 0xFFFFFFFE, so the reflective branch runs with bit
        // 1 set and instruments takes its default of null; {"count": 3, "data": []} gives
        // 0xFFFFFFFC and the direct call.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetInstrumentsResponse(
                instrumentCount = instrumentCount,
                instruments = instruments
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            GetInstrumentsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The looked-up signature is the two field types, then the int mask, then the marker
            // type Kotlin adds to defaults constructors; the trailing null fills that marker slot.
            localConstructor.newInstance(
                instrumentCount,
                instruments,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetInstrumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.instrumentCount)
        writer.name("data")
        nullableListOfInstrumentAdapter.toJson(writer, value_.instruments)
        writer.endObject()
    }
}
