/*
 * Serializes a savings context's Data as a JSON object with one required string,
 * savings_context_id, and parses it back. fromJson loops over the keys, keeps the matching value
 * and drops the others, then requires that the value was seen before it builds Data. toJson writes
 * that one key.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfContext_IdentityPfSavingsContext_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfContext.IdentityPfSavingsContext.Data>() {
    private val options = JsonReader.Options.of("savings_context_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "savingsContextId")

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfContext.IdentityPfSavingsContext.Data)"

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfSavingsContext.Data {
        reader.beginObject()
        var savingsContextId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here with both the Kotlin and JSON names, so a bad
                // payload is reported at the offending key rather than as a missing property.
                0 -> savingsContextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savingsContextId", "savings_context_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; e.g. {"other":1} skips the unknown key, leaves
        // savingsContextId null and throws missingProperty.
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
