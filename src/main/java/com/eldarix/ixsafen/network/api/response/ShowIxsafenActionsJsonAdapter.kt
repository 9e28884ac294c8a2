/*
 * Reads and writes ShowIxsafenActions as a JSON object with one required submit_ixsafen key.
 * fromJson scans every key and delegates the submit_ixsafen value to the PfUrl adapter obtained
 * from Moshi. It skips anything else, then checks that the key was present after the object
 * closes. toJson writes that one key back through the same PfUrl adapter.
 */
package com.eldarix.ixsafen.network.api.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowIxsafenActionsJsonAdapter(moshi: Moshi) : JsonAdapter<ShowIxsafenActions>() {
    /**
     * Single entry, so selectName returns 0 for submit_ixsafen or -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("submit_ixsafen")

    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(
        PfUrl::class.java, 
        emptySet(), 
        "submitIxsafen"
    )

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShowIxsafenActions").append(')')
        }

    override fun fromJson(reader: JsonReader): ShowIxsafenActions {
        var submitIxsafen: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught by the
                // check after endObject instead; both end parsing.
                0 ->
                    submitIxsafen = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "submitIxsafen", "submit_ixsafen", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to leave the reader at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowIxsafenActions(
            submitIxsafen = submitIxsafen ?: throw Util.missingProperty("submitIxsafen",
                "submit_ixsafen",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowIxsafenActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("submit_ixsafen")
        pfUrlAdapter.toJson(writer, value_.submitIxsafen)
        writer.endObject()
    }
}
