/*
 * Moshi adapter for MileZaEduAction that reads and writes just the _moshiWarningFix key and
 * ignores any other keys on input. fromJson uses the direct constructor when only actionType needs
 * its default. Otherwise it uses the reflective defaults constructor, which it caches in
 * constructorRef.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MileZaEduActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MileZaEduAction>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("_moshiWarningFix")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_moshiWarningFix")

    /**
     * 46 is only the builder's starting capacity; the result is
     * GeneratedJsonAdapter(MileZaEduAction).
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MileZaEduAction").append(')')
    }

    override fun fromJson(reader: JsonReader): MileZaEduAction {
        var _moshiWarningFix: Boolean? = null
        reader.beginObject()
        // A set bit i means parameter i takes its default. Clearing bit 1 records that
        // _moshiWarningFix came from the JSON, which turns -1 into -3.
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
        // Example: {"_moshiWarningFix":true} ends at -3 and uses the normal constructor, while {}
        // keeps -1 and goes down the reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            return MileZaEduAction(
                _moshiWarningFix = _moshiWarningFix
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MileZaEduAction> =
                this.constructorRef ?:
                        MileZaEduAction::class.java.getDeclaredConstructor(
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // The leading null is a placeholder for actionType, replaced by its default because
            // bit 0 is set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                null,
                _moshiWarningFix,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MileZaEduAction?) {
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
        Constructor<MileZaEduAction>? = null
}
