/*
 * Converts IdentityPfSavingsContext.Data to and from an object with one required string,
 * "savings_context_id". fromJson and toJson share the options table and the string adapter fixed
 * at construction.
 */
package com.eldarix.auth.network.api.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfContext_IdentityPfSavingsContext_DataJsonAdapter(moshi: Moshi): JsonAdapter<IdentityPfContext.IdentityPfSavingsContext.Data>() {
    /**
     * Index 0 must stay matched to branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("savings_context_id")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "savingsContextId", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(69, "GeneratedJsonAdapter(IdentityPfContext.IdentityPfSavingsContext.Data)", "toString(...)")

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfSavingsContext.Data {
        var savingsContextId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key returns -1 and is skipped with its value, so extra fields do not stop
            // the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but holds null throws here, and the error names both
                    // the property and the JSON key.
                    savingsContextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savingsContextId", "savings_context_id", reader)
                }
            }
        }
        reader.endObject()
        // Example: {} reaches this line with null and throws a missing-property error, while
        // {"savings_context_id":"s1"} builds Data("s1").
        return IdentityPfContext.IdentityPfSavingsContext.Data(savingsContextId ?: throw Util.missingProperty("savingsContextId", "savings_context_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfContext.IdentityPfSavingsContext.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("savings_context_id")
        stringAdapter.toJson(writer, value_.savingsContextId)
        writer.endObject()
    }
}
