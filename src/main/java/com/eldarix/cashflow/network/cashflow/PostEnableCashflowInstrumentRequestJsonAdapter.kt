/*
 * Reads and writes PostEnableCashflowInstrumentRequest as a JSON object with a single required
 * string key, instrument_ari. fromJson collects the value while scanning every key, ignores
 * unknown ones, and builds the request only after the object is closed. It fails on a null or
 * missing value. toJson always emits exactly that one key.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class PostEnableCashflowInstrumentRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostEnableCashflowInstrumentRequest>() {
    /**
     * Index 0 in selectName corresponds to instrument_ari, and every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "instrumentAri",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(57,
        "GeneratedJsonAdapter(PostEnableCashflowInstrumentRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): PostEnableCashflowInstrumentRequest {
        reader.beginObject()
        var instrumentAri: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Writing "instrument_ari": null throws here instead of being treated as absent.
                0 -> instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instrumentAri",
                    "instrument_ari",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped whole, so payloads with extra fields still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: the input {} leaves instrumentAri null, so missingProperty throws after the
        // empty object has been consumed.
        return PostEnableCashflowInstrumentRequest(
            instrumentAri = instrumentAri ?: throw Util.missingProperty(
                "instrumentAri",
                "instrument_ari",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostEnableCashflowInstrumentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("instrument_ari")
        // The value cannot be null because the data class field is non-nullable.
        stringAdapter.toJson(writer, value_.instrumentAri)
        writer.endObject()
    }
}
