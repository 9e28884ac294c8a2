/*
 * Converts an email-verification response holding ari, step, data and actions, where step is the
 * one property with a Kotlin default. fromJson records in a bit mask whether step arrived. If step
 * is present, the primary constructor is called. Otherwise the synthetic defaults constructor is
 * looked up by reflection, cached in constructorRef and told through the mask to apply step's
 * default.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IdentityPfResponse_IdentityPfEmailVerificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfEmailVerificationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ari",
        "step",
        "data",
        "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ari")

    private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfEmailVerificationResponse.Data> = moshi.adapter(IdentityPfResponse.IdentityPfEmailVerificationResponse.Data::class.java, emptySet(), "data")

    private val actionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions> = moshi.adapter(IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions::class.java, emptySet(), "actions")

    override fun toString(): String = buildString(76) { append("GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailVerificationResponse)") }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfEmailVerificationResponse {
        reader.beginObject()
        var ari: String? = null
        var step: String? = null
        var data_: IdentityPfResponse.IdentityPfEmailVerificationResponse.Data? = null
        var actions: IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions? = null
        // A set bit n means constructor parameter n takes its default, and -1 sets every bit; only
        // step, at bit 1, has a default, so only that bit is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ari = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ari", "ari", reader)
                1 -> {
                    step = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("step", "step", reader)
                    // -3 is -1 with bit 1 cleared, so reading step moves mask0 from -1 to -3 and
                    // tells the synthetic constructor not to default step.
                    mask0 = mask0 and -3
                }
                2 -> data_ = dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                3 -> actions = actionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actions", "actions", reader)
            }
        }
        reader.endObject()
        // With every defaulted property present the primary constructor is used; otherwise the synthetic defaults constructor.
        return if (mask0 == -3) {
            // The cast of step cannot fail, because mask0 is -3 only after step was given a
            // non-null value.
            IdentityPfResponse.IdentityPfEmailVerificationResponse(
                ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                step = step as String,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
            )
        } else {
            // The lookup runs only when no constructor is cached yet; its parameters are the four
            // properties, then the int mask and the default-constructor marker.
            val localConstructor = this.constructorRef ?:
            IdentityPfResponse.IdentityPfEmailVerificationResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, IdentityPfResponse.IdentityPfEmailVerificationResponse.Data::class.java,
                    IdentityPfResponse.IdentityPfEmailVerificationResponse.Actions::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here step is null and bit 1 is still set, so the constructor ignores the null and
            // uses step's default; the trailing null fills the marker slot.
            localConstructor.newInstance(ari ?: throw Util.missingProperty("ari", "ari", reader), step, data_ ?: throw Util.missingProperty("data_", "data", reader), actions ?: throw Util.missingProperty("actions", "actions", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfEmailVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; threads racing on the
     * first lookup each fetch the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfEmailVerificationResponse>? =
        null
}
