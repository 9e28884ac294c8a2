/*
 * Reads and writes IdentityPfUserPortalContext.Data, whose one JSON key "hybrid_omnichannel" holds
 * an optional boolean. fromJson records in a bit mask whether that key appeared, then picks a
 * constructor. It uses the plain constructor when the key appeared, or a reflective defaults
 * constructor cached in constructorRef when it did not.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfContext_IdentityPfUserPortalContext_DataJsonAdapter(moshi: Moshi): JsonAdapter<IdentityPfContext.IdentityPfUserPortalContext.Data>() {
    /**
     * Marked volatile so a constructor cached by one thread is visible to others; it stays null
     * until the defaults path first runs.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityPfContext.IdentityPfUserPortalContext.Data>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("hybrid_omnichannel")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "hybridOmniChannel", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(72, "GeneratedJsonAdapter(IdentityPfContext.IdentityPfUserPortalContext.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfUserPortalContext.Data {
        // All bits set means every constructor parameter still takes its default; bit 1 (value 2)
        // stands for hybridOmniChannel.
        var mask0 = -1
        var hybridOmniChannel: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hybridOmniChannel = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 1 gives -1 and -3 = -3, which marks the field as read even when
                    // the JSON value is null.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // -3 means the key was present, so the value that was read, null included, is passed
        // explicitly.
        if (mask0 == -3) {
            return IdentityPfContext.IdentityPfUserPortalContext.Data(hybridOmniChannel = hybridOmniChannel)
        } else {
            // Cached synthetic defaults constructor, used when no field was read
            val localConstructor: Constructor<IdentityPfContext.IdentityPfUserPortalContext.Data> = this.constructorRef
                ?: IdentityPfContext.IdentityPfUserPortalContext.Data::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here mask0 is still -1, so both parameters take their defaults and the null
            // arguments are ignored; the String parameter is never read from JSON.
            return localConstructor.newInstance(null, hybridOmniChannel, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfUserPortalContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hybrid_omnichannel")
        nullableBooleanAdapter.toJson(writer, value_.hybridOmniChannel)
        writer.endObject()
    }
}
