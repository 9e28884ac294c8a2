/*
 * Converts GetInstrumentsRequest to and from JSON while keeping the data class's default values
 * for absent keys. fromJson records each key it sees by clearing one bit in an int mask. When both
 * keys were seen, it calls the constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection, and that constructor gives each parameter whose bit is still
 * set its default. The reflected constructor is cached after its first lookup.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GetInstrumentsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInstrumentsRequest>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("userLabels", "includePending")

    /**
     * The Java type behind Kotlin's List is MutableList, so the parameterized type is built from
     * it. No null check follows, so a JSON null for userLabels is accepted.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(
              Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "userLabels")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "includePending")

    override fun fromJson(reader: JsonReader): GetInstrumentsRequest {
        var userLabels: List<String>? = null
        var includePending: Boolean = false
        // -1 has every bit set, so every parameter starts out marked as defaulted; bit 0 stands
        // for userLabels and bit 1 for includePending.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userLabels = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // If includePending is absent, its default is kept, but an explicit JSON null
                    // is rejected.
                    includePending = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "includePending", "includePending", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For example,
        // with only includePending present the mask is 0xfffffffd, so bit 0 stays set and
        // userLabels takes its default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetInstrumentsRequest(
                userLabels = userLabels,
                includePending = includePending
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GetInstrumentsRequest> = this.constructorRef ?:
                GetInstrumentsRequest::class.java.getDeclaredConstructor(
                    MutableList::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments follow the synthetic signature: the parameters, then the mask, then
            // null in the marker slot.
            localConstructor.newInstance(
                userLabels,
                includePending,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value_`: GetInstrumentsRequest?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userLabels")
        nullableListOfStringAdapter.toJson(writer, `value_`.userLabels)
        writer.name("includePending")
        booleanAdapter.toJson(writer, `value_`.includePending)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others; simultaneous first
     * calls may each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetInstrumentsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetInstrumentsRequest)"
}
