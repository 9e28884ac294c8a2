/*
 * Reads and writes GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse as a JSON object
 * whose "ari" key holds flowAri, beside "step" and "data". During fromJson each known key is
 * decoded as it is seen, unknown keys are skipped, and a null value fails at once. Afterwards
 * mask0 shows whether "step" arrived. That decides between a direct constructor call and the
 * cached reflective constructor that fills in defaults. toJson emits "ari", "step" and "data" in
 * that order.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfApprovedShowSuccessResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse>() {
    /**
     * The position in this list is the value selectName yields, matching the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data")

    /**
     * One adapter serves both "ari" and "step".
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "flowAri")

    private val dataAdapter: JsonAdapter<GuaranteePfApprovedShowSuccessResponseData> =
            moshi.adapter<GuaranteePfApprovedShowSuccessResponseData>(GuaranteePfApprovedShowSuccessResponseData::class.java,
                    emptySet(), "data")

    @Volatile
    private var constructorRef:
            Constructor<GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse>? = null

    override fun toString(): String {
        // 80 matches the length of the finished string.
        return buildString(80) {
            append("GeneratedJsonAdapter(")
            append("GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse {
        var flowAri: String? = null
        var step: String? = null
        var data: GuaranteePfApprovedShowSuccessResponseData? = null
        // -1 means no defaultable argument has been supplied yet.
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
                    // Bit 1 is step's bit; clearing it turns -1 into 0xFFFFFFFD (-3).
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
        // mask0 equals 0xFFFFFFFD exactly when "step" was read. A missing "ari" or "data" throws
        // in either branch because neither has a default.
        return if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse(
                    flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step as String,
                    data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Resolved by reflection the first time it is needed, using the extra Int and
            // DefaultConstructorMarker parameters of Kotlin's defaults constructor.
            val localConstructor:
                    Constructor<GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse> =
                    this.constructorRef ?:
                    GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    GuaranteePfApprovedShowSuccessResponseData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing mask0 with bit 1 set and step as null makes the constructor use step's
            // default value.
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
                        response: GuaranteePfResponse.GuaranteePfApprovedShowSuccessResponse?) {
        // A null response throws instead of producing JSON null.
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
