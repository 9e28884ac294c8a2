/*
 * Converts ShowIxsafenActions to and from JSON, where its one PfUrl property lives under
 * submit_ixsafen. The PfUrl value itself is read and written by an adapter that Moshi supplies.
 * This adapter handles only the surrounding object. It keeps the value in a local until endObject,
 * then checks it before construction.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.ixsafen.network.api.response.ShowIxsafenActions

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads the "submit_ixsafen" key into submitIxsafen. The key is required, and unknown keys are
 * ignored.
 */
class IdentityPfResponse_IdentityPfIxsafenResponse_ActionsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ShowIxsafenActions>() {
    /**
     * The JSON key is snake_case while the property is submitIxsafen. The throws below receive both
     * names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("submit_ixsafen")
    
    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter<PfUrl>(PfUrl::class.java,
            emptySet(), "submitIxsafen")
    
    override fun toString(): String {
        // The capacity is only a hint. The text "GeneratedJsonAdapter(ShowIxsafenActions)" is 40
        // characters, well under it.
        val sb = StringBuilder(73)
        sb.append("GeneratedJsonAdapter(").append("ShowIxsafenActions").append(')')
        return sb.toString()
    }
    
    override fun fromJson(reader: JsonReader): ShowIxsafenActions {
        var submitIxsafen: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key. Any other name lands in -1, and its whole value is
            // discarded, nested objects included.
            when (reader.selectName(options)) {
                0 -> {
                    submitIxsafen = pfUrlAdapter.fromJson(reader)
                    // An explicit null is rejected immediately because submitIxsafen is non-null.
                    if (submitIxsafen == null) {
                        throw Util.unexpectedNull("submitIxsafen", "submit_ixsafen", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (submitIxsafen == null) {
            // For example, {"other":true} leaves submitIxsafen null after the loop, so this throws
            // with both the property name and the JSON name.
            throw Util.missingProperty("submitIxsafen", "submit_ixsafen", reader)
        }
        return ShowIxsafenActions(
            submitIxsafen = submitIxsafen
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: ShowIxsafenActions?) {
        // Null inputs are refused rather than written as JSON null. Callers who want null output
        // need the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submit_ixsafen")
        pfUrlAdapter.toJson(writer, value_.submitIxsafen)
        writer.endObject()
    }
}
