/*
 * Serializes PromoSlotModuleFeedElement as a JSON object with the single key "_moshiWarningFix",
 * using a nullable Boolean adapter taken from Moshi at construction. fromJson skips unknown keys
 * and records in a bitmask whether the key appeared. It then calls the constructor directly or
 * goes through a reflectively found defaults constructor, cached after first use. toJson writes
 * only that one field, never the type tag.
 */
package com.eldarix.superapp.network.personalization

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromoSlotModuleFeedElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoSlotModuleFeedElement>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_moshiWarningFix",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "_moshiWarningFix",
            "adapter(...)"
        )

    @Volatile
    private var constructorRef:
            Constructor<PromoSlotModuleFeedElement>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(48,
        "GeneratedJsonAdapter(PromoSlotModuleFeedElement)", "toString(...)")

    override fun fromJson(reader: JsonReader): PromoSlotModuleFeedElement {
        var _moshiWarningFix: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _moshiWarningFix = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 1 marks the parameter as supplied, so an explicit JSON null is
                    // kept as given rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromoSlotModuleFeedElement(
                _moshiWarningFix = _moshiWarningFix
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PromoSlotModuleFeedElement::class.java.getDeclaredConstructor(
                FeedElementType::class.java,               Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the looked-up signature: type tag, Boolean, mask, then a null
            // marker. The null type tag is not used because bit 0 of the mask stays set, so the
            // default is applied.
            return localConstructor.newInstance(
                null,
                _moshiWarningFix,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoSlotModuleFeedElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_moshiWarningFix")
        nullableBooleanAdapter.toJson(writer, value_._moshiWarningFix)
        writer.endObject()
    }
}
