/*
 * Converts an object with "ari" (the flowAri property) and "step" to and from
 * CoreJaldelinPfExtendedVictimResponse, where step has a constructor default. fromJson records in
 * a bit mask whether "step" was read: if it was, the normal constructor is called; if not, a
 * synthetic constructor is looked up by reflection once, cached, and given the mask so the default
 * is used. "ari" is required on both paths, and toJson always writes both keys.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfExtendedVictimResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CoreJaldelinPfResponse_CoreJaldelinPfExtendedVictimResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoreJaldelinPfExtendedVictimResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ari",
        "step"
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<CoreJaldelinPfExtendedVictimResponse>? = null

    override fun fromJson(reader: JsonReader): CoreJaldelinPfExtendedVictimResponse {
        var flowAri: String? = null
        var step: String? = null
        // All bits start set; for a Kotlin synthetic constructor, bit i set means parameter i
        // takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    // Clears bit 1 because step is parameter 1: -1 and -3 gives -3, binary
                    // ...11111101.
                    mask = mask and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is reached only when branch 1 ran, which either assigned a non-null step or threw, so
        // the cast below cannot meet null.
        if (mask == -3) {
            return CoreJaldelinPfExtendedVictimResponse(
                flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step = step as String
            )
        }
        // "step" was absent: go through the synthetic constructor so its default value applies
        val localConstructor: Constructor<CoreJaldelinPfExtendedVictimResponse> = constructorRef ?: CoreJaldelinPfExtendedVictimResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Here mask is still -1 and step is null; the trailing null fills the
        // DEFAULT_CONSTRUCTOR_MARKER slot.
        return localConstructor.newInstance(
            flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
            step,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CoreJaldelinPfExtendedVictimResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.endObject()
    }

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(79, "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfExtendedVictimResponse)", "toString(...)")
    }
}
