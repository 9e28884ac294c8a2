/*
 * Converts JSON objects to and from IdentityPfResponse.IdentityPfPendingSmsLinkResponse, whose
 * "data" and "actions" values are its own nested Data and Actions types. The String, Data and
 * Actions adapters come from Moshi once and are reused. fromJson reads the keys in any order, and
 * a bitmask records whether "step" was present. The result is built with the primary constructor
 * or with the default-argument constructor, which is cached in constructorRef. toJson writes all
 * four keys in a fixed order.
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

public class IdentityPfResponse_IdentityPfPendingSmsLinkResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse>() {
    /**
     * The index of each name here is what selectName returns, so reordering it means changing the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

    /**
     * This adapter reads and writes both "ari" and "step".
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

    private val dataAdapter: JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data> =
        MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data::class.java,
                "data", "adapter(...)")

    private val actionsAdapter:
            JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions> =
            MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions::class.java,
                    "actions", "adapter(...)")

    @Volatile
    private var constructorRef:
            Constructor<IdentityPfResponse.IdentityPfPendingSmsLinkResponse>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(73,
            "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingSmsLinkResponse)", "toString(...)")

    /**
     * JSON null for any key throws at once. A missing required key throws only after endObject,
     * when the arguments are evaluated.
     */
    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPendingSmsLinkResponse {
        var ari: String? = null
        var step: String? = null
        var data_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data? = null
        var actions: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions? = null
        // All bits start set, and bit 1 (for "step") is the only one ever cleared. The mask
        // therefore ends as -1 or 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys give -1 and are skipped. Duplicates overwrite the earlier value.
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
                        reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                            reader)
                    // After this, mask0 equals 0xfffffffd, which selects the primary constructor
                    // below.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                        "actions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "step" was read in this branch, so the cast of step to String cannot meet null.
        if (mask0 == 0xfffffffd.toInt()) {
            return IdentityPfResponse.IdentityPfPendingSmsLinkResponse(
            ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                    step = step as String,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
            )
        } else {
            // "step" was absent: let the synthetic constructor apply its default value
            @Suppress("UNCHECKED_CAST")
            val localConstructor:
                    Constructor<IdentityPfResponse.IdentityPfPendingSmsLinkResponse> =
                    this.constructorRef
                            ?: IdentityPfResponse.IdentityPfPendingSmsLinkResponse::class.java.getDeclaredConstructor(String::class.java,String::class.java,IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data::class.java,IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // mask0 is -1 here, so bit 1 makes the constructor ignore the null step and use its
            // default. The final null fills the marker parameter.
            return localConstructor.newInstance(
                    ari ?: throw Util.missingProperty("ari", "ari", reader),
                    step,
                    data_ ?: throw Util.missingProperty("data_", "data", reader),
                    actions ?: throw Util.missingProperty("actions", "actions", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Always emits "step", even when it was defaulted during parsing. A null value throws, so
     * nullSafe() is required when null output is needed.
     */
    override fun toJson(writer: JsonWriter,
            value_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse?) {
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
}
