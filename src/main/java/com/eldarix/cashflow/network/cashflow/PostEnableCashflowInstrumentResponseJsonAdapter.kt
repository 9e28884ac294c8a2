/*
 * Reads and writes PostEnableCashflowInstrumentResponse, whose one key, _moshiWarningFix, may be
 * absent or null. fromJson tracks in a bit mask whether the key was seen. When it was seen, the
 * public constructor is called directly. When it was absent, the Kotlin default-arguments
 * constructor is found by reflection, cached in constructorRef and invoked with the mask so that
 * the default applies. toJson always writes the key.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostEnableCashflowInstrumentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostEnableCashflowInstrumentResponse>() {
    /**
     * Filled lazily on the first parse that lacks the key. Volatile makes the cached value visible
     * across threads, though two threads may both perform the reflective lookup before one stores
     * it.
     */
    @Volatile
    private var constructorRef: Constructor<PostEnableCashflowInstrumentResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("_moshiWarningFix")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(
        moshi,
        Boolean::class.javaObjectType,
        "_moshiWarningFix",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(58,
        "GeneratedJsonAdapter(PostEnableCashflowInstrumentResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): PostEnableCashflowInstrumentResponse {
        var _moshiWarningFix: Boolean? = null
        // All bits start set, meaning every defaulted parameter should use its default. Bit 0
        // stands for _moshiWarningFix.
        var _mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is an explicit null, so a present null is
                    // passed through rather than replaced by the default.
                    _mask = _mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the property was absent, the synthetic constructor applies its default value
        if (_mask == 0xfffffffe.toInt()) {
            // Example: {"_moshiWarningFix":true} gives -1 and 0xfffffffe, which is -2. That
            // matches this branch, so no reflection is needed.
            return PostEnableCashflowInstrumentResponse(
                _moshiWarningFix
            )
        } else {
            // The reflected signature must match the synthetic constructor: the Boolean parameter,
            // an int mask and the marker type.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PostEnableCashflowInstrumentResponse> =
                this.constructorRef ?:
                PostEnableCashflowInstrumentResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {} leaves the mask at -1, so bit 0 is set and the constructor substitutes
            // the default, null, for the passed value.
            return localConstructor.newInstance(_moshiWarningFix, _mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostEnableCashflowInstrumentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key name is written unconditionally, whatever the property holds.
        writer.name("_moshiWarningFix")
        nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
        writer.endObject()
    }

}
