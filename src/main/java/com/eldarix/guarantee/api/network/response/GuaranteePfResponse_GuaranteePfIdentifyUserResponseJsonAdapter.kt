/*
 * Converts the identify-user response between JSON and
 * GuaranteePfResponse.GuaranteePfIdentifyUserResponse. fromJson reads the object once and sends
 * each known key to a field adapter taken from the Moshi instance at construction. It then builds
 * the result in one of two ways: through the plain constructor when "step" was present, or through
 * a constructor found by reflection that takes a bit mask when it was not. toJson writes the same
 * four keys back in a fixed order. The constructor found by reflection is cached in a volatile
 * field that all calls share.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfIdentifyUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfIdentifyUserResponse>() {
    /**
     * Key order sets the indexes that selectName returns: 0 is ari, 1 is step, 2 is data and 3 is
     * actions, while any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

    /**
     * One String adapter handles both ari and step, so both keys follow the same string rules.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "flowAri")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java,
        emptySet(), "data")

    private val actionsAdapter: JsonAdapter<Actions> = moshi.adapter<Actions>(Actions::class.java,
        emptySet(), "actions")

    /**
     * This is filled by the first decode that lacks step. It is volatile so other threads see the
     * stored constructor, though calls that run first at the same time may each look it up.
     */
    @Volatile
    private var cachedConstructor: Constructor<GuaranteePfResponse.GuaranteePfIdentifyUserResponse>? = null

    override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfIdentifyUserResponse {
        reader.beginObject()
        var flowAri: String? = null
        var step: String? = null
        var data: Data? = null
        var actions: Actions? = null
        // Bit i set means parameter i was not read. Starting at -1, with all 32 bits set, marks
        // every parameter as absent.
        var mask_0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
            // An explicit JSON null throws here instead of leaving the field unset, and a repeated
            // key just overwrites the earlier value.
            flowAri = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("flowAri", "ari", reader)
          }
                1 -> {
            step = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("step", "step", reader)
            // Clears bit 1, which is the position of step: -1 and 0xfffffffd gives 0xfffffffd.
            mask_0 = mask_0 and 0xfffffffd.toInt()
          }
                2 -> {
            data = dataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
          }
                3 -> {
            actions = actionsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("actions", "actions", reader)
          }
                -1 -> {
            // Unknown keys are consumed together with their values so the reader stays on the next
            // name.
            reader.skipName()
            reader.skipValue()
          }
            }
        }
        reader.endObject()
        // This holds only when step was read, so every argument is known and the plain constructor
        // can be used. ari, data and actions are required on both paths and throw missingProperty
        // when absent.
        if (mask_0 == 0xfffffffd.toInt()) {
            return GuaranteePfResponse.GuaranteePfIdentifyUserResponse(
                flowAri = flowAri ?: throw com.squareup.moshi.internal.Util.missingProperty("flowAri", "ari", reader),
                step = step as String,
                data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader),
                actions = actions ?: throw com.squareup.moshi.internal.Util.missingProperty("actions", "actions", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // Looks up the default-argument constructor, whose parameters are the four
                // properties, then the Int mask, then a marker parameter.
                constructor = GuaranteePfResponse.GuaranteePfIdentifyUserResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Data::class.java, Actions::class.java, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = constructor
            }
            // step is null here, but bit 1 is still set in mask_0, so the constructor uses its own
            // default for step instead.
            return constructor.newInstance(
                flowAri ?: throw com.squareup.moshi.internal.Util.missingProperty("flowAri", "ari", reader),
                step,
                data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader),
                actions ?: throw com.squareup.moshi.internal.Util.missingProperty("actions", "actions", reader),
                mask_0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GuaranteePfResponse.GuaranteePfIdentifyUserResponse?) {
        // Null is rejected here; wrap the adapter with nullSafe() to write a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    /**
     * 73 is the exact length of the text built below: 21 characters for the prefix, 51 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfIdentifyUserResponse")
            .append(')')
    }
}
