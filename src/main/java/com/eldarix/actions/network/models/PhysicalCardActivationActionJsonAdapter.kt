/*
 * Serializes PhysicalCardActivationAction with Moshi through its single _moshiWarningFix key,
 * skipping unrecognized keys on input. fromJson tracks the supplied parameters in a bit mask. It
 * then chooses between the direct constructor and a lazily cached reflective defaults constructor.
 * toJson writes the one key for any non-null value.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhysicalCardActivationActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhysicalCardActivationAction>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("_moshiWarningFix")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

    /**
     * The 50 passed to buildString sizes the buffer and does not affect the text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PhysicalCardActivationAction").append(')')
    }

    override fun fromJson(reader: JsonReader): PhysicalCardActivationAction {
        var _moshiWarningFix: Boolean? = null
        reader.beginObject()
        // -1 sets every bit, and each bit stands for a parameter that should use its default; bit
        // 1 is cleared when _moshiWarningFix appears.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -3: only bit 0 (actionType) still wants its default, which the ordinary
        // constructor already supplies.
        if (mask0 == 0xfffffffd.toInt()) {
            return PhysicalCardActivationAction(
                _moshiWarningFix = _moshiWarningFix
            )
        } else {
            // Reached when _moshiWarningFix was absent. The mask -1 makes the defaults constructor
            // fill both parameters, and the constructor found here is stored for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PhysicalCardActivationAction> =
                this.constructorRef ?:
                    PhysicalCardActivationAction::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                null,
                _moshiWarningFix,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PhysicalCardActivationAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_moshiWarningFix")
        nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
        writer.endObject()
    }

    @Volatile
    private var constructorRef:
        Constructor<PhysicalCardActivationAction>? = null
}
