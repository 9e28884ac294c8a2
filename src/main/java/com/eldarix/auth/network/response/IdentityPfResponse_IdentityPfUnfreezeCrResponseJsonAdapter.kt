/*
 * Converts the response object holding ari, step, actions, submit_url and data to and from
 * IdentityPfUnfreezeCrResponse. step may be omitted, and submit_url may be null or absent.
 * fromJson collects values into locals and records in an int mask whether step was seen. With step
 * present it calls the primary constructor directly. Without it, it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef, so the class's own default for
 * step applies. toJson writes all five keys in a fixed order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfUnfreezeCrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfUnfreezeCrResponse>() {

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<IdentityPfResponse.IdentityPfUnfreezeCrResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "actions", "submit_url", "data")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

    private val unfreezeActionsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions> =
            MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions::class.java, "actions", "adapter(...)")

    /**
     * Uses the same String lookup as stringAdapter, but typed as nullable so submitUrl can hold
     * null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "submitUrl", "adapter(...)")

    private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data> =
            MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data::class.java, "data", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(69, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfUnfreezeCrResponse)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfUnfreezeCrResponse {
        var ari: String? = null
        var step: String? = null
        var actions: IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions? = null
        var submitUrl: String? = null
        var data: IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data? = null
        // A set bit i means "use the default for constructor parameter i". -1 sets every bit, so
        // until step is read, every parameter that has a default falls back to it.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ari = stringAdapter.fromJson(reader)
                    if (ari == null) {
                        throw Util.unexpectedNull("ari", "ari", reader)
                    }
                }
                1 -> {
                    step = stringAdapter.fromJson(reader)
                    if (step == null) {
                        throw Util.unexpectedNull("step", "step", reader)
                    }
                    // -3 is -1 with bit 1, step's position, cleared: ...11111111 becomes
                    // ...11111101, which marks step as supplied. A repeated step key leaves the
                    // mask at -3.
                    mask = -3
                }
                2 -> {
                    actions = unfreezeActionsAdapter.fromJson(reader)
                    if (actions == null) {
                        throw Util.unexpectedNull("actions", "actions", reader)
                    }
                }
                3 -> {
                    // There is no null check: an explicit null and an absent key both leave
                    // submitUrl null.
                    submitUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    data = dataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask only becomes -3 after the null check on step, so the cast to String cannot meet
        // null.
        if (mask == -3) {
            val nonNullAri: String = ari ?: throw Util.missingProperty("ari", "ari", reader)
            return IdentityPfResponse.IdentityPfUnfreezeCrResponse(
                nonNullAri,
                step as String,
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                submitUrl,
                data ?: throw Util.missingProperty("data_", "data", reader)
            )
        }
        // "step" was absent: use the synthetic defaults constructor with the mask
        var constructorRef: Constructor<IdentityPfResponse.IdentityPfUnfreezeCrResponse>? = this.constructorRef
        if (constructorRef == null) {
            // The parameter list is the five properties, then an Int for the mask, then the
            // default-constructor marker type, matching the Kotlin defaults constructor signature;
            // the marker argument is passed as null.
            constructorRef = IdentityPfResponse.IdentityPfUnfreezeCrResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    IdentityPfResponse.IdentityPfUnfreezeCrResponse.UnfreezeActions::class.java,
                    String::class.java,
                    IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // step is null here and is ignored because its mask bit is set; the required fields are
        // still checked, in the order ari, actions, data.
        return constructorRef?.newInstance(
                ari ?: throw Util.missingProperty("ari", "ari", reader),
                step,
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                submitUrl,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask,
                null
        ) as IdentityPfResponse.IdentityPfUnfreezeCrResponse
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfUnfreezeCrResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("actions")
        unfreezeActionsAdapter.toJson(writer, value_.actions)
        writer.name("submit_url")
        // A null submitUrl goes through nullableStringAdapter, so whether submit_url appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.submitUrl)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
