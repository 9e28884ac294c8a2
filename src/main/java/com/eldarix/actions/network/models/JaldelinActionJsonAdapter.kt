/*
 * Converts JaldelinAction to and from JSON with Moshi, using only the _moshiWarningFix key.
 * fromJson tracks in a bit mask which constructor parameters the JSON left out. It then calls the
 * constructor directly, or through a cached reflective defaults constructor. toJson writes that
 * single key.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JaldelinActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JaldelinAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "_moshiWarningFix")

    override fun toString(): String {
        return "GeneratedJsonAdapter(JaldelinAction)"
    }

    override fun fromJson(reader: JsonReader): JaldelinAction {
        var _moshiWarningFix: Boolean? = null

        reader.beginObject()
        // Each set bit marks a constructor parameter that still needs its default: bit 0 is
        // actionType and bit 1 is _moshiWarningFix, so starting at -1 marks both.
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
        // A mask of -3 means only actionType needs its default, so the plain constructor works.
        // With no key present the mask stays -1, and the reflective path passes it on so both
        // defaults apply.
        if (mask0 == 0xfffffffd.toInt()) {
            return JaldelinAction(_moshiWarningFix = _moshiWarningFix)
        } else {
            val localConstructor: Constructor<JaldelinAction> =
                this.constructorRef ?:
                    JaldelinAction::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: JaldelinAction?) {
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
        Constructor<JaldelinAction>? = null
}
