/*
 * Maps MobileUnlockSSNResponse to and from a JSON object whose "status" key holds one of the
 * Status constants, decoded and encoded by statusAdapter. fromJson consumes the full object,
 * ignores unknown keys, and fails on a null or absent status; toJson writes just "status".
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class MobileUnlockSSNResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MobileUnlockSSNResponse>() {
    private val options = JsonReader.Options.of("status")

    /**
     * Text-to-constant mapping for status, including how unknown strings are treated, is left to
     * this adapter.
     */
    private val statusAdapter: JsonAdapter<MobileUnlockSSNResponse.Status> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            MobileUnlockSSNResponse.Status::class.java,
            "status",
            "adapter(...)"
        )

    override fun fromJson(reader: JsonReader): MobileUnlockSSNResponse {
        var status: MobileUnlockSSNResponse.Status? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An object like {"status": "locked", "extra": 2} yields LOCKED here and skips
                // "extra" in the -1 branch.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throwing after endObject means the error is raised only once the object is fully read.
        return MobileUnlockSSNResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileUnlockSSNResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 45 equals the label's length.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        45,
        "GeneratedJsonAdapter(MobileUnlockSSNResponse)",
        "toString(...)"
    )
}
