/*
 * Reads and writes RecordRedemptionAttemptResponse as a JSON object with the single key
 * _moshiWarningFix. fromJson uses a bitmask to track whether the defaulted parameter was read. If
 * it was read, the constructor is called directly. Otherwise the defaults constructor is found by
 * reflection and kept in a volatile field.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [RecordRedemptionAttemptResponse].
 */
class RecordRedemptionAttemptResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecordRedemptionAttemptResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("_moshiWarningFix")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

    /**
     * Set on the first reflective call; volatile so other threads see it, and if two threads race,
     * the lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<RecordRedemptionAttemptResponse>? =
        null

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RecordRedemptionAttemptResponse").append(')') }

    public override fun fromJson(reader: JsonReader): RecordRedemptionAttemptResponse {
        var booleanAttribute0: Boolean? = null
        // Starts at -1, with every bit set, meaning no parameter has been read yet; bit 0 stands
        // for _moshiWarningFix.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    booleanAttribute0 = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null and a
                    // missing key take different paths.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if the key was present, mask0 is 0xfffffffe and the direct call runs; if it was
        // absent, mask0 stays -1 and the reflective path applies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecordRedemptionAttemptResponse(
                _moshiWarningFix = booleanAttribute0
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecordRedemptionAttemptResponse> =
                this.constructorRef ?: RecordRedemptionAttemptResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to fill with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                booleanAttribute0,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: RecordRedemptionAttemptResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_moshiWarningFix")
        nullableBooleanAdapter.toJson(writer, value._moshiWarningFix)
        writer.endObject()
    }
}
