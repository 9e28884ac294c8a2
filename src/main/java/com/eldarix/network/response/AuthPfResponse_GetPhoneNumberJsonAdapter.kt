/*
 * Reads and writes AuthPfResponse.GetPhoneNumber as a JSON object with keys "ari", "step",
 * "submit_url" and "actions", mapped to flowAri, step, submitUrl and actions. The three strings
 * share one String adapter, and actions is handed to its own adapter on the same reader. fromJson
 * records in a bitmask whether step was seen. When it was, the public constructor is called
 * directly; otherwise a cached reflective constructor receives the mask, so the class supplies
 * step's declared default. toJson always writes all four keys.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AuthPfResponse_GetPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetPhoneNumber>() {
    /**
     * The option order fixes the indices handled in fromJson: 0 is ari, 1 is step, 2 is submit_url
     * and 3 is actions.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("ari", "step", "submit_url", "actions")

    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowAri",
                    "moshi.adapter(String::cl\u2026tySet(),\n      \"flowAri\")")

    private val actionsAdapter: JsonAdapter<AuthPfResponse.GetPhoneNumber.Actions> =
            MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.GetPhoneNumber.Actions::class.java, "actions",
                    "moshi.adapter(AuthPfResp\u2026a, emptySet(), \"actions\")")

    /**
     * Holds the reflective constructor after its first lookup. It is volatile so a value stored by
     * one thread is seen by others; if two threads race, both may look it up, and either result is
     * kept.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPfResponse.GetPhoneNumber>? = null

    override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhoneNumber {
        var flowAri: String? = null
        var step: String? = null
        var submitUrl: String? = null
        var actions: AuthPfResponse.GetPhoneNumber.Actions? = null
        // A set bit asks Kotlin's synthetic default-argument constructor to use that parameter's
        // default; starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)

                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    // Clears bit 1, the position of step: -1 and 0xfffffffd gives 0xfffffffd,
                    // which is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> submitUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitUrl",
                        "submit_url", reader)

                3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -3 only when step was read, so every value is in hand and the plain
        // constructor is used. The cast holds because a step that was read can never be null.
        if (mask0 == 0xfffffffd.toInt()) {
            return AuthPfResponse.GetPhoneNumber(
                    flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step = step as String,
                    submitUrl = submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader))
        } else {
            // Step was absent. The synthetic constructor takes the four values, the mask with bit
            // 1 still set so step gets its default, and a null marker argument.
            val localConstructor: Constructor<AuthPfResponse.GetPhoneNumber> = this.constructorRef
                    ?: AuthPfResponse.GetPhoneNumber::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    AuthPfResponse.GetPhoneNumber.Actions::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step,
                    submitUrl ?: throw Util.missingProperty("submitUrl", "submit_url", reader),
                    actions ?: throw Util.missingProperty("actions", "actions", reader),
                    mask0,
                    null)
        }
    }

    /**
     * Null input is rejected; every non-null value is written with all four keys, including step.
     */
    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhoneNumber?) {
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
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhoneNumber").append(')')
    }
}
