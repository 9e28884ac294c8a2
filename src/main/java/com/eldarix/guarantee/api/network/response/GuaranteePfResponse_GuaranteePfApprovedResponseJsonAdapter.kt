/*
 * Maps a JSON object with keys "ari", "step" and "data" to
 * GuaranteePfResponse.GuaranteePfApprovedResponse and back, storing "ari" in flowAri. fromJson
 * accepts the keys in any order, skips unknown ones and rejects explicit nulls. It then uses a bit
 * mask to choose between the plain constructor and a reflective constructor that fills in
 * defaults. toJson writes the three keys in a fixed order.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfApprovedResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GuaranteePfResponse.GuaranteePfApprovedResponse>() {
    /**
     * selectName returns the index in this list, so the 0, 1 and 2 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "flowAri")

    private val dataAdapter: JsonAdapter<GuaranteePfApprovedResponseData> =
            moshi.adapter<GuaranteePfApprovedResponseData>(GuaranteePfApprovedResponseData::class.java,
                    emptySet(), "data")

    /**
     * Looked up only on a fromJson call without "step", then reused by later calls.
     */
    @Volatile
    private var constructorRef:
            Constructor<GuaranteePfResponse.GuaranteePfApprovedResponse>? = null

    override fun toString(): String {
        // 69 is the exact length of the text appended below.
        return buildString(69) {
            append("GeneratedJsonAdapter(")
            append("GuaranteePfResponse.GuaranteePfApprovedResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfApprovedResponse {
        var flowAri: String? = null
        var step: String? = null
        var data: GuaranteePfApprovedResponseData? = null
        // Starts with every bit set; bit 1 stands for step, the second constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    flowAri = stringAdapter.fromJson(reader)
                    if (flowAri == null) {
                        throw Util.unexpectedNull("flowAri", "ari", reader)
                    }
                }
                1 -> {
                    step = stringAdapter.fromJson(reader)
                    if (step == null) {
                        throw Util.unexpectedNull("step", "step", reader)
                    }
                    // Reading "step" clears bit 1, so -1 (0xFFFFFFFF) becomes 0xFFFFFFFD, which is
                    // -3.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when "step" was read, so the plain constructor gets every argument. "ari" and
        // "data" have no mask bit, so missingProperty checks them instead.
        return if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GuaranteePfResponse.GuaranteePfApprovedResponse(
                    flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step as String,
                    data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Without "step", the synthetic constructor that takes an Int mask and a
            // DefaultConstructorMarker lets the class supply its own default for step.
            val localConstructor: Constructor<GuaranteePfResponse.GuaranteePfApprovedResponse> =
                    this.constructorRef ?:
                    GuaranteePfResponse.GuaranteePfApprovedResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    GuaranteePfApprovedResponseData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // step is null here and bit 1 is still set, so the constructor ignores it; the last
            // null fills the marker slot.
            localConstructor.newInstance(
                    flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step,
                    data ?: throw Util.missingProperty("data_", "data", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        response: GuaranteePfResponse.GuaranteePfApprovedResponse?) {
        // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, response.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, response.step)
        writer.name("data")
        dataAdapter.toJson(writer, response.data)
        writer.endObject()
    }
}
