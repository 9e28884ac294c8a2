/*
 * Converts GetInstrumentsRequest to and from JSON with Moshi. fromJson reads known keys into
 * locals, skips unknown ones, and records in a bitmask which keys appeared. When both keys
 * appeared, it builds the object directly. Otherwise it calls Kotlin's default-argument
 * constructor, which it looks up by reflection once and then keeps in constructorRef. toJson
 * always writes both keys in a fixed order.
 */
package com.eldarix.instruments.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInstrumentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInstrumentsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userLabels", "includePending")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userLabels")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "includePending")
    @Volatile
    private var constructorRef: Constructor<GetInstrumentsRequest>? = null
    public override fun fromJson(reader: JsonReader): GetInstrumentsRequest {
        var result0: Boolean? = false
        // Starts with every bit set. Reading userLabels clears bit 0 and reading includePending
        // clears bit 1, so any bit still set marks a property that takes its default.
        var flag0: Int = -1
        var result1: List<String>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result1 = nullableListOfStringAdapter.fromJson(reader)
                    flag0 = flag0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for includePending fails here instead of falling back
                    // to false.
                    result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePending", "includePending", reader)
                    flag0 = flag0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both properties were read, so no defaults are needed.
        var flag1: Int = -4
        // Clearing bits 0 and 1 from -1 gives -4. If only userLabels arrived, flag0 stays -2 with
        // bit 1 set, and the constructor below supplies the default false.
        return if (flag0 == flag1) {
            GetInstrumentsRequest(result1, result0!!)
        } else {
            val local0: Constructor<GetInstrumentsRequest>? = this.constructorRef
            if (local0 == null) {
                val local1: Array<Class<*>?> = arrayOfNulls(4)
                local1[0] = List::class.java
                local1[1] = Boolean::class.javaPrimitiveType!!
                local1[2] = Int::class.javaPrimitiveType!!
                // These types match the synthetic constructor: the two properties, then the int
                // mask, then a marker that is passed as null.
                local1[3] = Util.DEFAULT_CONSTRUCTOR_MARKER
                val local2: Constructor<GetInstrumentsRequest> = GetInstrumentsRequest::class.java.getDeclaredConstructor(*local1)
                this.constructorRef = local2
                local2
            } else {
                local0
            }.newInstance(result1, result0, flag0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetInstrumentsRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userLabels")
        nullableListOfStringAdapter.toJson(writer, value_.userLabels)
        writer.name("includePending")
        booleanAdapter.toJson(writer, (value_.includePending))
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact length: 21 characters for the prefix, 21 for the class name
     * and 1 for the bracket.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("GetInstrumentsRequest")
        append(')')
    }
}
