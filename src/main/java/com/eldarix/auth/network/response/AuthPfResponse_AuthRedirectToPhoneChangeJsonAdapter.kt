/*
 * Converts between an AuthPfResponse.AuthRedirectToPhoneChange and a JSON object with the keys
 * ari, step, submit_url, actions and data. Strings and the nested actions and data objects are
 * delegated to adapters fetched from Moshi through MoshiAdapterLookup when this adapter is built.
 * fromJson reads keys by index, fails on nulls for required values and uses mask to remember
 * whether step was supplied. With step present it calls the normal constructor; without it, a
 * reflectively found default-argument constructor, cached in constructorRef across calls, fills in
 * step's default. toJson writes the five keys back in options order.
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

class AuthPfResponse_AuthRedirectToPhoneChangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPfResponse.AuthRedirectToPhoneChange>() {
    /**
     * Empty until a payload without step is first read; volatile publication lets other threads
     * reuse it, and concurrent first lookups just store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPfResponse.AuthRedirectToPhoneChange>? = null

    /**
     * The when branches in fromJson depend on this order: index 0 is ari and index 4 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ari", "step", "submit_url", "actions", "data")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "flowAri", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "submitUrl", "adapter(...)")

    private val actionsAdapter:
            JsonAdapter<AuthPfResponse.AuthRedirectToPhoneChange.Actions> =
            MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthRedirectToPhoneChange.Actions::class.java,
            "actions", "adapter(...)")

    private val dataAdapter: JsonAdapter<AuthPfResponse.AuthRedirectToPhoneChange.Data>
            = MoshiAdapterLookup.adapterFor(moshi, AuthPfResponse.AuthRedirectToPhoneChange.Data::class.java,
            "data", "adapter(...)")


    override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
            "GeneratedJsonAdapter(AuthPfResponse.AuthRedirectToPhoneChange)", "toString(...)")

    override
            fun fromJson(reader: JsonReader): AuthPfResponse.AuthRedirectToPhoneChange {
        reader.beginObject()
        var flowAri: String? = null
        var step: String? = null
        var submitUrl: String? = null
        var actions: AuthPfResponse.AuthRedirectToPhoneChange.Actions? = null
        var data: AuthPfResponse.AuthRedirectToPhoneChange.Data? = null
        // -1 sets every default bit, so all parameters count as defaulted until step is read;
        // clearing bit 1 (value 2) gives -3.
        var mask = -1

        while (reader.hasNext()) {
            // -1 from selectName means an unlisted key, whose name and value are discarded;
            // duplicates overwrite, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // unexpectedNull covers a present key holding JSON null; missingProperty
                    // covers a key that never appeared.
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
                    // submitUrl stays null whether the key was null or absent.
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
        // Only the step branch sets -3, after step is non-null, so the cast holds and the plain
        // constructor applies.
        if (mask == -3) {
            return AuthPfResponse.AuthRedirectToPhoneChange(
                    flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                    step = step as String,
                    submitUrl = submitUrl,
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                    data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        }
        // step was absent: use the synthetic default-argument constructor
        val localConstructor: Constructor<AuthPfResponse.AuthRedirectToPhoneChange> = this.constructorRef
                ?: AuthPfResponse.AuthRedirectToPhoneChange::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java,
                        AuthPfResponse.AuthRedirectToPhoneChange.Actions::class.java,
                        AuthPfResponse.AuthRedirectToPhoneChange.Data::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are checked in the order flowAri, actions, data; step is passed as null
        // and replaced by its default because mask keeps bit 1 set.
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

    override
            fun toJson(writer: JsonWriter, value_: AuthPfResponse.AuthRedirectToPhoneChange?) {
        // Refuses null rather than writing it; nullSafe() is the wrapper for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, so fromJson on this output never needs the reflective
        // path.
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
