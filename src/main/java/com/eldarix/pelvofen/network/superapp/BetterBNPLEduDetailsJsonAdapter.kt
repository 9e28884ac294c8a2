/*
 * Reads and writes BetterBNPLEduDetails, whose one Boolean field has a default value. fromJson
 * records in a bitmask which keys were present. When every field was seen, it calls the normal
 * constructor. Otherwise it calls the Kotlin default-arguments constructor, found by reflection
 * and cached, so that missing fields take their declared defaults.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetterBNPLEduDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BetterBNPLEduDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

    @Volatile private var constructorRef: Constructor<BetterBNPLEduDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BetterBNPLEduDetails)"

    override fun fromJson(reader: JsonReader): BetterBNPLEduDetails {
        reader.beginObject()
        var _moshiWarningFix: Boolean? = null
        // Each set bit marks a field still missing; -1 means no field has been seen yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    _moshiWarningFix = this.nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0: -1 and -2 gives -2, recording that the key was present even if
                    // its value was null.
                    mask0 = mask0 and -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) return BetterBNPLEduDetails(_moshiWarningFix = _moshiWarningFix)
        // Absent fields take their defaults through the synthetic default-arguments constructor.
        val localConstructor: Constructor<BetterBNPLEduDetails> = this.constructorRef
            ?: BetterBNPLEduDetails::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For an empty object, mask0 stays -1, so bit 0 is still set and the constructor applies
        // the field's default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(_moshiWarningFix, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: BetterBNPLEduDetails?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_moshiWarningFix")
        this.nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
        writer.endObject()
    }
}
