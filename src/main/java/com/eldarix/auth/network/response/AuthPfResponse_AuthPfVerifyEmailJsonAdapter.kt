/*
 * Converts between an AuthPfResponse.AuthPfVerifyEmail and a JSON object keyed ari, step,
 * submit_url, actions and data. Strings and the nested actions and data objects go to adapters
 * fetched from Moshi through MoshiAdapterLookup when this adapter is built. fromJson matches keys
 * by their index in options, rejects nulls for required values, and records in mask whether step
 * appeared. If step was missing, the object is built through Kotlin's synthetic default-argument
 * constructor so that step gets its declared default. That constructor is found by reflection once
 * and cached in constructorRef for later calls, and toJson writes the five keys back in a fixed
 * order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthPfResponse_AuthPfVerifyEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthPfVerifyEmail>() {
    /**
     * Set on the first read that lacks step; it is volatile so other threads see it, and a race
     * between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPfResponse.AuthPfVerifyEmail>? = null

    /**
     * This order fixes the indices selectName returns: ari is 0, step 1, submit_url 2, actions 3
     * and data 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ari", "step", "submit_url", "actions", "data")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "flowAri", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "submitUrl", "adapter(...)")

    private val actionsAdapter:
            JsonAdapter<AuthPfResponse.AuthPfVerifyEmail.Actions> =
            MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthPfVerifyEmail.Actions::class.java,
            "actions", "adapter(...)")

    private val dataAdapter: JsonAdapter<AuthPfResponse.AuthPfVerifyEmail.Data>
            = MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthPfVerifyEmail.Data::class.java,
            "data", "adapter(...)")


    override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
            "GeneratedJsonAdapter(AuthPfResponse.AuthPfVerifyEmail)", "toString(...)")

    override fun fromJson(reader: JsonReader): AuthPfResponse.AuthPfVerifyEmail {
        reader.beginObject()
        var flowAri: String? = null
        var step: String? = null
        var submitUrl: String? = null
        var actions: AuthPfResponse.AuthPfVerifyEmail.Actions? = null
        var data: AuthPfResponse.AuthPfVerifyEmail.Data? = null
        // One bit per constructor parameter, a set bit meaning "use the default": -1 has every bit
        // set, and -3 is -1 with bit 1, step's position, cleared.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key is
            // read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here via unexpectedNull; an absent key is caught only
                    // after the loop, via missingProperty.
                    flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri",
                            "ari", reader)
                }

                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                            "step", reader)
                    // Clears the default-argument bit for step
                    mask = -3
                }

                2 -> {
                    submitUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                            "actions", reader)
                }

                4 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // mask becomes -3 only after a non-null step is assigned, so the cast below holds and no
        // reflection is needed on this path.
        if (mask == -3) {
            return AuthPfResponse.AuthPfVerifyEmail(
                    flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step = step as String,
                    submitUrl = submitUrl,
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                    data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        }
        // step was absent: use the synthetic default-argument constructor
        val localConstructor: Constructor<AuthPfResponse.AuthPfVerifyEmail> = this.constructorRef
                ?: AuthPfResponse.AuthPfVerifyEmail::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java,
                        AuthPfResponse.AuthPfVerifyEmail.Actions::class.java,
                        AuthPfResponse.AuthPfVerifyEmail.Data::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask is still -1 here, so the constructor uses step's default in place of the null
        // passed in; the last argument fills the marker parameter.
        return localConstructor.newInstance(
                flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step,
                submitUrl,
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthPfVerifyEmail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key, step included, is written each time, so reading this output back takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.flowAri)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("submit_url")
        nullableStringAdapter.toJson(writer, value_.submitUrl)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
