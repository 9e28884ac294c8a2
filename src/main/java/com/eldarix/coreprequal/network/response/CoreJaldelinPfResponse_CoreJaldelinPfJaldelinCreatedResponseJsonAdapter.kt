/*
 * Converts a jaldelin-created response between JSON and its Kotlin class, mapping "ari", "step",
 * "data" and "actions" onto flowAri, step, data and actions. The nested data and actions objects
 * go through adapters Moshi supplies for their types, and one String adapter serves both ari and
 * step. Because step has a constructor default, fromJson records in mask0 whether step appeared.
 * It then calls the constructor directly or calls the synthetic defaults constructor reflectively,
 * and keeps that constructor in constructorRef for later parses.
 */
package com.eldarix.coreprequal.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreJaldelinPfResponse_CoreJaldelinPfJaldelinCreatedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<
    CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse,
    >() {
    /**
     * Positions here are the indexes matched in fromJson: 0 ari, 1 step, 2 data, 3 actions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "flowAri")

    private val dataAdapter: JsonAdapter<CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data> =
            moshi.adapter(CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data::class.java,
            emptySet(), "data")

    private val actionsAdapter: JsonAdapter<CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions>
            = moshi.adapter(CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions::class.java,
        emptySet(), "actions")

    public override fun toString(): String = "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse)"

    public override fun fromJson(reader: JsonReader):
            CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse {
        var flowAri: String? = null
        var step: String? = null
        var data_: CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data? = null
        var actions: CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions? = null
        // mask0 starts with every bit set. Bit 1 (value 2) stands for step, the second constructor
        // parameter, and while it is set the defaults constructor uses step's default.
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
                    // The bit is cleared only once step holds a non-null string. For example, -1
                    // and 0xfffffffd yields 0xfffffffd, and a repeated step key leaves that value
                    // unchanged.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                        "actions", reader)
                else -> {
                    // no match
                }
            }
        }
        reader.endObject()

        // The two values are equal only when step was read, which is why the cast of step to
        // String cannot fail. If step was absent, mask0 is still -1 and control reaches the
        // reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse(
                    flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step = step as String,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader))
        }

        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse> =
                this.constructorRef ?: CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse::class.java
                        .getDeclaredConstructor(String::class.java,
                        String::class.java,
                        CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Data::class.java,
                        CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // When step is absent it is passed as null with its mask bit set, so the constructor
        // applies the default. The required ari, data and actions still throw missingProperty, in
        // that order, before the call.
        return localConstructor.newInstance(
                flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step,
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                mask0,
                null)
    }

    @Volatile
    private var constructorRef: Constructor<CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse>? = null

    public override fun toJson(writer: JsonWriter,
                               value_: CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, step included. A round trip therefore decodes through
        // the direct constructor path.
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
