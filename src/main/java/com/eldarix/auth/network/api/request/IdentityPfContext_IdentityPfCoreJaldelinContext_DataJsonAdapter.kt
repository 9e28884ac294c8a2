/*
 * Reads and writes IdentityPfCoreJaldelinContext.Data. fromJson walks the object with the shared
 * options table, and toJson writes the key back through the same string adapter, so both sides
 * agree on one wire name.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps Data to an object whose only required key, "jaldelin_ari", must hold a non-null string.
 */
class IdentityPfContext_IdentityPfCoreJaldelinContext_DataJsonAdapter(moshi: Moshi): JsonAdapter<IdentityPfContext.IdentityPfCoreJaldelinContext.Data>() {
    /**
     * Position 0 ties this name to branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_ari")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "jaldelinAri", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(73, "GeneratedJsonAdapter(IdentityPfContext.IdentityPfCoreJaldelinContext.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfCoreJaldelinContext.Data {
        var jaldelinAri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than "jaldelin_ari" yield -1 and are skipped along with their values; if
            // the key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once instead of falling through to the
                    // missing-key check below.
                    jaldelinAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinAri", "jaldelin_ari", reader)
                }
            }
        }
        reader.endObject()
        // Null here can only mean the key never appeared, since a present null has already thrown.
        return IdentityPfContext.IdentityPfCoreJaldelinContext.Data(jaldelinAri ?: throw Util.missingProperty("jaldelinAri", "jaldelin_ari", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfCoreJaldelinContext.Data?) {
        // A null Data is rejected rather than written; a nullSafe wrapper is what emits JSON null
        // for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jaldelin_ari")
        stringAdapter.toJson(writer, value_.jaldelinAri)
        writer.endObject()
    }
}
