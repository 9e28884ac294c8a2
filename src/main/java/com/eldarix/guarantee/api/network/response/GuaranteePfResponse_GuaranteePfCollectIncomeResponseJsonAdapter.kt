/*
 * Converts between GuaranteePfResponse.GuaranteePfCollectIncomeResponse and a JSON object with
 * keys "ari", "step", "data" and "actions", where "ari" feeds flowAri. fromJson runs inside
 * reader.run, so the reader's calls appear unqualified and this@run names the reader. It decodes
 * each known key, skips the rest and throws on any null value. After the object closes, mask0
 * shows whether "step" was present, and so whether the direct or the reflective defaults
 * constructor builds the result. toJson always writes all four keys in order.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfCollectIncomeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order, so adding a key means appending
     * it here and adding a matching branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ari", "step", "data", "actions")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "flowAri")

    private val dataAdapter: JsonAdapter<GuaranteePfCollectIncomeResponseData> =
            moshi.adapter<GuaranteePfCollectIncomeResponseData>(GuaranteePfCollectIncomeResponseData::class.java,
                    emptySet(), "data")

    /**
     * Decodes the "actions" value into the nested Actions type.
     */
    private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions> =
            moshi.adapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions>(GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions::class.java,
                    emptySet(), "actions")

    /**
     * Held on the adapter, not the reader, which is why fromJson reaches it through the qualified
     * adapter this inside run.
     */
    @Volatile
    private var constructorRef:
            Constructor<GuaranteePfResponse.GuaranteePfCollectIncomeResponse>? = null

    /**
     * 74 is exactly the length of the text built here.
     */
    override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(")
            append("GuaranteePfResponse.GuaranteePfCollectIncomeResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfCollectIncomeResponse =
        reader.run {
            beginObject()
            var flowAri: String? = null
            var step: String? = null
            var data: GuaranteePfCollectIncomeResponseData? = null
            var actions: GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions? = null
            // All bits are set at the start; only bit 1, for step, is ever cleared.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        flowAri = stringAdapter.fromJson(this@run)
                        if (flowAri == null) {
                            throw Util.unexpectedNull("flowAri", "ari", this@run)
                        }
                    }
                    1 -> {
                        step = stringAdapter.fromJson(this@run)
                        if (step == null) {
                            throw Util.unexpectedNull("step", "step", this@run)
                        }
                        // With "step" present, the mask drops from -1 to 0xFFFFFFFD, that is -3.
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        data = dataAdapter.fromJson(this@run)
                        if (data == null) {
                            throw Util.unexpectedNull("data_", "data", this@run)
                        }
                    }
                    // "actions" is required just like "data": it has no mask bit, and a null or
                    // missing value throws.
                    3 -> {
                        actions = actionsAdapter.fromJson(this@run)
                        if (actions == null) {
                            throw Util.unexpectedNull("actions", "actions", this@run)
                        }
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Matches only when "step" was read, letting the primary constructor take all four
            // arguments directly.
            if (mask0 == 0xfffffffd.toInt()) {
                @Suppress("UNCHECKED_CAST")
                GuaranteePfResponse.GuaranteePfCollectIncomeResponse(
                        flowAri ?: throw Util.missingProperty("flowAri", "ari", this@run),
                        step as String,
                        data ?: throw Util.missingProperty("data_", "data", this@run),
                        actions ?: throw Util.missingProperty("actions", "actions", this@run)
                )
            } else {
                // The defaults constructor takes the four property types, then an Int mask and a
                // DefaultConstructorMarker, in that order. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                val localConstructor:
                        Constructor<GuaranteePfResponse.GuaranteePfCollectIncomeResponse> =
                        this@GuaranteePfResponse_GuaranteePfCollectIncomeResponseJsonAdapter.constructorRef ?:
                        GuaranteePfResponse.GuaranteePfCollectIncomeResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        GuaranteePfCollectIncomeResponseData::class.java,
                        GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also { this@GuaranteePfResponse_GuaranteePfCollectIncomeResponseJsonAdapter.constructorRef = it }
                // With bit 1 still set, the null passed for step is replaced by its default; the
                // final null fills the marker slot.
                localConstructor.newInstance(
                        flowAri ?: throw Util.missingProperty("flowAri", "ari", this@run),
                        step,
                        data ?: throw Util.missingProperty("data_", "data", this@run),
                        actions ?: throw Util.missingProperty("actions", "actions", this@run),
                        mask0,
                        null
                )
            }
        }

    override fun toJson(writer: JsonWriter,
                        response: GuaranteePfResponse.GuaranteePfCollectIncomeResponse?) {
        // Null is rejected; use nullSafe() on this adapter to write JSON null.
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
        writer.name("actions")
        actionsAdapter.toJson(writer, response.actions)
        writer.endObject()
    }
}
