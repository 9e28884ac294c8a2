/*
 * Converts JSON objects to and from IdentityPfResponse.IdentityPfIxsafenResponse with Moshi's
 * streaming reader and writer. Adapters for String, ShowIxsafenData and ShowIxsafenActions are
 * fetched once at construction and serve both directions. fromJson collects the keys in any order
 * and builds the value through the primary constructor when "step" was read, or else through the
 * Kotlin default-argument constructor, which is looked up by reflection and cached in
 * constructorRef.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.ixsafen.network.api.response.ShowIxsafenActions
import com.eldarix.ixsafen.network.api.response.ShowIxsafenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps IdentityPfIxsafenResponse to a JSON object with "ari", "step", "data" and "actions". Only
 * "step" may be absent. No field may be JSON null.
 */
public class IdentityPfResponse_IdentityPfIxsafenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfIxsafenResponse>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches 0 to 3
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

    /**
     * One String adapter handles both "ari" and "step".
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "ari", "adapter(...)")

    private val showIxsafenDataAdapter: JsonAdapter<ShowIxsafenData> =
        MoshiAdapterLookup.adapterFor(moshi, ShowIxsafenData::class.java, "data", "adapter(...)")

    private val showIxsafenActionsAdapter: JsonAdapter<ShowIxsafenActions> =
        MoshiAdapterLookup.adapterFor(moshi, ShowIxsafenActions::class.java, "actions", "adapter(...)")

    @Volatile
    private var constructorRef:
            Constructor<IdentityPfResponse.IdentityPfIxsafenResponse>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(65,
            "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfIxsafenResponse)", "toString(...)")

    /**
     * A key that is present with JSON null throws at once through unexpectedNull. A required key
     * that never appears throws missingProperty only after endObject, when the value is built.
     */
    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfIxsafenResponse {
        var ari: String? = null
        var step: String? = null
        var data_: ShowIxsafenData? = null
        var actions: ShowIxsafenActions? = null
        // Starts with every bit set. Only bit 1, which stands for the second constructor parameter
        // "step", is ever cleared, so mask0 ends as either -1 or 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped. A repeated key is read again, and the later
            // value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
                        reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                            reader)
                    // -1 and 0xfffffffd gives 0xfffffffd, which marks "step" as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> data_ = showIxsafenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                3 -> actions = showIxsafenActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actions", "actions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when "step" was read, which is why step can be cast to String without
        // a null check.
        if (mask0 == 0xfffffffd.toInt()) {
            return IdentityPfResponse.IdentityPfIxsafenResponse(
            ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                    step = step as String,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader),
                    actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
            )
        } else {
            // "step" was absent: let the synthetic constructor apply its default value
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IdentityPfResponse.IdentityPfIxsafenResponse> =
                    this.constructorRef
                            ?: IdentityPfResponse.IdentityPfIxsafenResponse::class.java.getDeclaredConstructor(String::class.java,String::class.java,ShowIxsafenData::class.java,ShowIxsafenActions::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The arguments are the four fields, then mask0 (-1, with bit 1 set so the default
            // replaces the null step), then null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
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
     * Always writes all four keys, including "step" when it holds its default. A null value
     * throws, so callers that need JSON null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfIxsafenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("data")
        showIxsafenDataAdapter.toJson(writer, value_.data)
        writer.name("actions")
        showIxsafenActionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
