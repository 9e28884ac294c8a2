/*
 * Converts JSON objects to and from IdentityPfResponse.IdentityPfPendingIxsafenResponse, with
 * PendingIxsafenData and PendingIxsafenActions adapters nested under "data" and "actions". All
 * adapters are obtained from Moshi once, when the adapter is constructed. fromJson tracks in a
 * bitmask whether "step" appeared, and this decides whether the primary constructor or the cached
 * default-argument constructor builds the result. toJson writes the four keys back in a fixed
 * order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.ixsafen.network.api.response.PendingIxsafenActions
import com.eldarix.ixsafen.network.api.response.PendingIxsafenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps IdentityPfPendingIxsafenResponse to "ari", "step", "data" and "actions". Only "step" may be
 * missing, and none of the four may be JSON null.
 */
public class IdentityPfResponse_IdentityPfPendingIxsafenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfPendingIxsafenResponse>() {
    /**
     * selectName returns each name's index in this list, and fromJson's branches 0 to 3 rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

    /**
     * Shared by the "ari" and "step" fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

    private val pendingIxsafenDataAdapter: JsonAdapter<PendingIxsafenData> =
        MoshiAdapterLookup.adapterFor(moshi, PendingIxsafenData::class.java, "data", "adapter(...)")

    private val pendingIxsafenActionsAdapter: JsonAdapter<PendingIxsafenActions> =
        MoshiAdapterLookup.adapterFor(moshi, PendingIxsafenActions::class.java, "actions", "adapter(...)")

    /**
     * Filled on the first parse that lacks "step" and reused after that. Without the cache, every
     * such parse would repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<IdentityPfResponse.IdentityPfPendingIxsafenResponse>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(72,
            "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingIxsafenResponse)", "toString(...)")

    /**
     * A key present as JSON null throws immediately. An absent "ari", "data" or "actions" throws
     * missingProperty only once the object has been fully consumed.
     */
    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPendingIxsafenResponse {
        var ari: String? = null
        var step: String? = null
        var data_: PendingIxsafenData? = null
        var actions: PendingIxsafenActions? = null
        // Only bit 1, for "step", is ever cleared. Example: with "step" present the mask becomes
        // 0xfffffffd, and without it the mask stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys produce -1 and are skipped. If a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
                        reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                            reader)
                    // Clearing bit 1 tells the synthetic constructor that "step" was supplied and
                    // needs no default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> data_ = pendingIxsafenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader)
                3 -> actions = pendingIxsafenActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actions", "actions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch runs only after "step" was read, so step is known to be non-null here.
        if (mask0 == 0xfffffffd.toInt()) {
            return IdentityPfResponse.IdentityPfPendingIxsafenResponse(
            ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                    step = step as String,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
            )
        } else {
            // "step" was absent: let the synthetic constructor apply its default value
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IdentityPfResponse.IdentityPfPendingIxsafenResponse> =
                    this.constructorRef
                            ?: IdentityPfResponse.IdentityPfPendingIxsafenResponse::class.java.getDeclaredConstructor(String::class.java,String::class.java,PendingIxsafenData::class.java,PendingIxsafenActions::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The order must match the signature looked up above: four fields, the mask with bit 1
            // still set, and null for the constructor marker.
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
     * Writes "ari", "step", "data" and "actions" every time, so a defaulted step is written out
     * explicitly. A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter,
            value_: IdentityPfResponse.IdentityPfPendingIxsafenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("data")
        pendingIxsafenDataAdapter.toJson(writer, value_.data)
        writer.name("actions")
        pendingIxsafenActionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
