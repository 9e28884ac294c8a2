/*
 * Converts an underwriting response between JSON and its Kotlin class, mapping "ari", "step" and
 * "actions" onto flowAri, step and actions. One String adapter reads both strings, and the nested
 * actions object goes through the adapter Moshi returns for its type. Because step has a
 * constructor default, mask0 records whether step was seen. That decides between a direct
 * constructor call and a reflective call of the synthetic defaults constructor, whose lookup is
 * kept in constructorRef.
 */
package com.eldarix.coreprequal.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreJaldelinPfResponse_CoreJaldelinPfUndewritingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<
    CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse,
    >() {
    /**
     * Indexes used by fromJson: 0 ari, 1 step, 2 actions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "flowAri")

    private val actionsAdapter: JsonAdapter<CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions> =
            moshi.adapter(CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions::class.java,
            emptySet(), "actions")

    public override fun toString(): String = "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse)"

    public override fun fromJson(reader: JsonReader):
            CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse {
        var flowAri: String? = null
        var step: String? = null
        var actions: CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions? = null
        // Every bit starts set. Bit 1 (value 2) belongs to step, the second parameter, and a set
        // bit tells the defaults constructor to use step's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri",
                        "ari", reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                            reader)
                    // The bit is cleared after a non-null step is stored: -1 and 0xfffffffd =
                    // 0xfffffffd. A duplicate step key leaves the mask the same.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                        "actions", reader)
                else -> {
                    // no match
                }
            }
        }
        reader.endObject()

        // The mask matches only if step was present, so the cast to String holds. With step
        // absent, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse(
                    flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step = step as String,
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader))
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse> =
                this.constructorRef ?: CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse::class.java
                        .getDeclaredConstructor(String::class.java,
                        String::class.java,
                        CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // step goes in as null with its bit still set, and the constructor fills in the default.
        // Missing ari or actions throw missingProperty before construction, in that order.
        return localConstructor.newInstance(
                flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step,
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                mask0,
                null)
    }

    @Volatile
    private var constructorRef: Constructor<CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse>? = null

    public override fun toJson(writer: JsonWriter,
                               value_: CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written, step included, so decoding this output takes the direct
        // constructor path.
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
