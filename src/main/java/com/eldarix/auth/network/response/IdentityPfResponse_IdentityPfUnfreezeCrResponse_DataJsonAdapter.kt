/*
 * Maps the data object of the unfreeze response, with keys cpaSessionID,
 * experianInstantUnlockAccessToken, isPending and next_events, to and from
 * IdentityPfUnfreezeCrResponse.Data. The two strings are optional and may be null, while isPending
 * and next_events are required and must be non-null; unknown keys are skipped. next_events is
 * handed to the NextEvents adapter. isPending is held as a boxed Boolean so that absence can be
 * told apart from false, then passed on as a plain value.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfUnfreezeCrResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data>() {

    /**
     * The keys mix naming styles, so each must match the JSON exactly: cpaSessionID and isPending
     * are camelCase, while next_events is snake_case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cpaSessionID", "experianInstantUnlockAccessToken", "isPending", "next_events")

    /**
     * Shared by both optional strings, which accept an explicit null and also stay null when their
     * key is absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "cpaSessionID", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaPrimitiveType, "isPending", "adapter(...)")

    private val nextEventsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents> =
            MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents::class.java, "nextEvents", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(74, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data {
        var cpaSessionID: String? = null
        var experianInstantUnlockAccessToken: String? = null
        // Boxed so that null can mean "not seen", which makes a missing isPending an error rather
        // than a silent false.
        var isPending: Boolean? = null
        var nextEvents: IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    cpaSessionID = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    experianInstantUnlockAccessToken = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    isPending = booleanAdapter.fromJson(reader)
                    if (isPending == null) {
                        throw Util.unexpectedNull("isPending", "isPending", reader)
                    }
                }
                3 -> {
                    nextEvents = nextEventsAdapter.fromJson(reader)
                    if (nextEvents == null) {
                        throw Util.unexpectedNull("nextEvents", "next_events", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isPending is checked before nextEvents, so if both are missing the error names
        // isPending.
        val unboxedIsPending = isPending ?: throw Util.missingProperty("isPending", "isPending", reader)
        // The throw's result is discarded; the line exists to smart-cast nextEvents to non-null
        // for the constructor call below.
        nextEvents ?: throw Util.missingProperty("nextEvents", "next_events", reader)
        return IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data(
            cpaSessionID,
            experianInstantUnlockAccessToken,
            unboxedIsPending,
            nextEvents
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfUnfreezeCrResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpaSessionID")
        nullableStringAdapter.toJson(writer, value_.cpaSessionID)
        writer.name("experianInstantUnlockAccessToken")
        nullableStringAdapter.toJson(writer, value_.experianInstantUnlockAccessToken)
        writer.name("isPending")
        // isPending is always written, so a false value appears as false rather than being left
        // out.
        booleanAdapter.toJson(writer, value_.isPending)
        writer.name("next_events")
        nextEventsAdapter.toJson(writer, value_.nextEvents)
        writer.endObject()
    }
}
