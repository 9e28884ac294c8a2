/*
 * Reads and writes AuthPfResponse.GetPhonePin as a JSON object with "ari", "step", "submit_url",
 * "data" and "actions". It follows the phone-number response's approach with one more nested
 * value: the strings go through one shared String adapter, while data and actions are handed to
 * their own adapters on the same reader. A bitmask records whether step arrived. If it did, the
 * public constructor runs; if not, a cached reflective constructor receives the mask so step takes
 * its declared default. Every other field is required and non-null, and toJson emits all five keys
 * in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AuthPfResponse_GetPhonePinJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetPhonePin>() {
    /**
     * Indices 0 to 4 in fromJson follow this order: ari, step, submit_url, data and actions.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ari", "step", "submit_url", "data", "actions")

    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri",
                    "moshi.adapter(String::cl\u2026tySet(),\n      \"flowAri\")")

    private val dataAdapter: JsonAdapter<AuthPfResponse.GetPhonePin.Data> =
            MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetPhonePin.Data::class.java, "data",
                    "moshi.adapter(AuthPfResp\u2026java, emptySet(), \"data\")")

    private val actionsAdapter: JsonAdapter<AuthPfResponse.GetPhonePin.Actions> =
            MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetPhonePin.Actions::class.java, "actions",
                    "moshi.adapter(AuthPfResp\u2026a, emptySet(), \"actions\")")

    /**
     * Set on first use by the default-argument path. It is volatile so other threads see the
     * stored constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPfResponse.GetPhonePin>? = null

    override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhonePin {
        var flowAri: String? = null
        var step: String? = null
        var submitUrl: String? = null
        var data: AuthPfResponse.GetPhonePin.Data? = null
        var actions: AuthPfResponse.GetPhonePin.Actions? = null
        // Every bit is set at first, and bit 1 stands for step, the second constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)

                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    // Clearing bit 1 turns -1 into -3 (0xfffffffd), the value tested after the
                    // loop.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl", "submit_url",
                        reader)

                // The property name reported in errors is "data_", while the JSON key is "data".
                3 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

                4 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -3 means step was seen; any other mask value sends construction through the
        // default-aware path.
        if (mask0 == 0xfffffffd.toInt()) {
            return AuthPfResponse.GetPhonePin(
                    flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step = step as String,
                    submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
                    data = data ?: throw Util.missingProperty("data_", "data", reader),
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader))
        } else {
            // The parameter types must match the synthetic constructor exactly: the five
            // properties, an int mask and the marker type. The lookup runs once and is then
            // reused.
            val localConstructor: Constructor<AuthPfResponse.GetPhonePin> = this.constructorRef
                    ?: AuthPfResponse.GetPhonePin::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, AuthPfResponse.GetPhonePin.Data::class.java,
                    AuthPfResponse.GetPhonePin.Actions::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask passed here still has bit 1 set, so the class fills in step with its
            // default, which is why step may be null at this point. Missing required fields still
            // throw while the arguments are evaluated, before the call.
            return localConstructor.newInstance(
                    flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step,
                    submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
                    data ?: throw Util.missingProperty("data_", "data", reader),
                    actions ?: throw Util.missingProperty("actions", "actions", reader),
                    mask0,
                    null)
        }
    }

    /**
     * Writes every field, step included, so a serialized value always carries a step key and reads
     * back through the plain-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhonePin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("submit_url")
        stringAdapter.toJson(writer, value_.submitUrl)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhonePin").append(')')
    }
}
