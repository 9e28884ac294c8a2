/*
 * Converts GetInstrumentsResponse to and from JSON, mapping the count and data keys onto its two
 * nullable properties. fromJson skips unknown keys and records in a bitmask which known keys
 * appeared. If both appeared, it builds the object directly. Otherwise it calls Kotlin's
 * default-argument constructor, which it looks up by reflection once and keeps in constructorRef.
 * toJson writes both keys every time.
 */
package com.eldarix.instruments.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInstrumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "instrumentCount")
    private val nullableListOfInstrumentAdapter: JsonAdapter<List<Instrument>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Instrument::class.java), emptySet(), "instruments")
    @Volatile
    private var constructorRef: Constructor<GetInstrumentsResponse>? = null
    public override fun fromJson(reader: JsonReader): GetInstrumentsResponse {
        var result0: Int? = null
        // Bit 0 tracks count and bit 1 tracks data. Reading a key clears its bit even when the
        // value is JSON null, so an explicit null is kept rather than replaced by the default.
        var flag0: Int = -1
        var result1: List<Instrument>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    flag0 = flag0 and 1.inv()
                }
                1 -> {
                    result1 = nullableListOfInstrumentAdapter.fromJson(reader)
                    flag0 = flag0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both properties were read, so no defaults are needed.
        var flag1: Int = -4
        // Only a body with both keys reaches -4. A body with just data leaves flag0 at -2, which
        // marks instrumentCount for its default of null.
        return if (flag0 == flag1) {
            GetInstrumentsResponse(result0, result1)
        } else {
            val local0: Constructor<GetInstrumentsResponse>? = this.constructorRef
            if (local0 == null) {
                val local1: Array<Class<*>?> = arrayOfNulls(4)
                // Boxed Integer here because instrumentCount is Int?, unlike the primitive int
                // mask in the next slot.
                local1[0] = Int::class.javaObjectType
                local1[1] = List::class.java
                local1[2] = Int::class.javaPrimitiveType!!
                local1[3] = Util.DEFAULT_CONSTRUCTOR_MARKER
                val local2: Constructor<GetInstrumentsResponse> = GetInstrumentsResponse::class.java.getDeclaredConstructor(*local1)
                this.constructorRef = local2
                local2
            } else {
                local0
            }.newInstance(result0, result1, flag0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetInstrumentsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.instrumentCount)
        writer.name("data")
        nullableListOfInstrumentAdapter.toJson(writer, value_.instruments)
        writer.endObject()
    }

    /**
     * A capacity of 44 is exact: 21 characters of prefix, 22 of class name and 1 bracket.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("GetInstrumentsResponse")
        append(')')
    }
}
