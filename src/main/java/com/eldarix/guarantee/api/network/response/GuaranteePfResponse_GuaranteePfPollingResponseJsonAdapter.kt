/*
 * Converts the polling response between JSON and GuaranteePfResponse.GuaranteePfPollingResponse.
 * It reads the keys ari, step and actions. fromJson collects the values and tracks in a bit mask
 * whether step appeared. If it did, the plain constructor is used. If not, a constructor found by
 * reflection applies the class default for step, and that constructor is looked up once and
 * cached. toJson writes all three keys, handing actions to a nested adapter.
 */
package com.eldarix.guarantee.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GuaranteePfResponse_GuaranteePfPollingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfPollingResponse>() {
    /**
     * selectName maps ari to 0, step to 1 and actions to 2, and every other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "flowAri")

    /**
     * The nested Actions value is decoded and encoded by whatever adapter Moshi returns for that
     * type.
     */
    private val actionsAdapter: JsonAdapter<GuaranteePfResponse.GuaranteePfPollingResponse.Actions> =
        moshi.adapter<GuaranteePfResponse.GuaranteePfPollingResponse.Actions>(
            GuaranteePfResponse.GuaranteePfPollingResponse.Actions::class.java, emptySet(), "actions")

    /**
     * This stays null until a response without step is decoded. Volatile publication lets later
     * calls on any thread reuse it.
     */
    @Volatile
    private var cachedConstructor: Constructor<GuaranteePfResponse.GuaranteePfPollingResponse>? = null

    override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfPollingResponse {
        reader.beginObject()
        var flowAri: String? = null
        var step: String? = null
        var actions: GuaranteePfResponse.GuaranteePfPollingResponse.Actions? = null
        // -1 sets every bit, so each constructor parameter starts as not supplied.
        var mask_0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
            flowAri = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("flowAri", "ari", reader)
          }
                1 -> {
            step = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("step", "step", reader)
            // Only step clears a bit, since it is the only parameter decided through the mask.
            // Here -1 becomes 0xfffffffd.
            mask_0 = mask_0 and 0xfffffffd.toInt()
          }
                2 -> {
            // A null actions value throws at once, naming both the property and its JSON key.
            actions = actionsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("actions", "actions", reader)
          }
                -1 -> {
            reader.skipName()
            reader.skipValue()
          }
            }
        }
        reader.endObject()
        // If step was missing, mask_0 is still -1 and the else branch runs. The equality also
        // holds when step was read but the other values came later or were missing, so ari and
        // actions are still checked for presence below.
        if (mask_0 == 0xfffffffd.toInt()) {
            return GuaranteePfResponse.GuaranteePfPollingResponse(
                flowAri = flowAri ?: throw com.squareup.moshi.internal.Util.missingProperty("flowAri", "ari", reader),
                step = step as String,
                actions = actions ?: throw com.squareup.moshi.internal.Util.missingProperty("actions", "actions", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // Parameters are ari, step, actions, the Int mask and a marker type. The lookup
                // fails if the class has no such constructor.
                constructor = GuaranteePfResponse.GuaranteePfPollingResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, GuaranteePfResponse.GuaranteePfPollingResponse.Actions::class.java,
                    kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = constructor
            }
            // The trailing null fills the marker parameter, and mask_0 still has bit 1 set, so the
            // passed null step is replaced by its default.
            return constructor.newInstance(
                flowAri ?: throw com.squareup.moshi.internal.Util.missingProperty("flowAri", "ari", reader),
                step,
                actions ?: throw com.squareup.moshi.internal.Util.missingProperty("actions", "actions", reader),
                mask_0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GuaranteePfResponse.GuaranteePfPollingResponse?) {
        // Null is rejected; call nullSafe() on this adapter to allow null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.name("actions")
        actionsAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    /**
     * 68 matches the length of the result: 21 for the prefix, 46 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfPollingResponse")
            .append(')')
    }
}
