/*
 * Reads and writes Data as a JSON object with one key, identity_payload, and hands the nested
 * object to the adapter obtained for Data.IdentityPayload. fromJson skips unknown keys and
 * requires the payload key to be present and non-null; toJson refuses a null Data.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("identity_payload")

    private val identityPayloadAdapter: JsonAdapter<Data.IdentityPayload> = MoshiAdapterLookup.adapterFor(
        moshi, Data.IdentityPayload::class.java, "identityPayload", "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(26, "GeneratedJsonAdapter(Data)", "toString(...)")
    override fun fromJson(reader: JsonReader): Data {
        var identityPayload: Data.IdentityPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so other fields next to
                    // identity_payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A payload key whose value is JSON null throws unexpectedNull right away, before
                // the rest of the object is read.
                0 -> identityPayload = identityPayloadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identityPayload", "identity_payload", reader)
            }
        }
        reader.endObject()
        // An object without identity_payload, such as {}, is fully read first and then fails with
        // missingProperty.
        return Data(identityPayload = identityPayload ?: throw Util.missingProperty("identityPayload", "identity_payload", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // Null is refused rather than written; wrapping this adapter with nullSafe lets a null
        // Data be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity_payload")
        identityPayloadAdapter.toJson(writer, value_.identityPayload)
        writer.endObject()
    }
}
