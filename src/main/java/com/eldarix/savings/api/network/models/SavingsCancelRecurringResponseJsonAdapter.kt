/*
 * Converts SavingsCancelRecurringResponse to and from a JSON object with the single key "summary".
 * The nested value goes through whatever SavingsAccount adapter the supplied Moshi returns.
 * fromJson scans the keys with the options table and keeps the last summary it sees. It builds the
 * object only after the closing brace, and toJson writes the same key back.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsCancelRecurringResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavingsCancelRecurringResponse>() {

    /**
     * selectName returns 0 for "summary" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary")

    private val savingsAccountAdapter: JsonAdapter<SavingsAccount> =
        moshi.adapter(SavingsAccount::class.java, emptySet(), "summary")

    override fun toString() = "GeneratedJsonAdapter(SavingsCancelRecurringResponse)"
    override fun fromJson(reader: JsonReader): SavingsCancelRecurringResponse {
        reader.beginObject()
        var summary: SavingsAccount? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    summary = savingsAccountAdapter.fromJson(reader)
                    // An explicit JSON null fails here, for example {"summary": null}, so it never
                    // reaches the non-null constructor argument.
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", reader)
                    }
                }
                -1 -> {
                    // Unknown keys such as "extra" lose both name and value, so parsing continues
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared, so {} throws a missing-property error.
        if (summary == null) {
            throw Util.missingProperty("summary", "summary", reader)
        }
        return SavingsCancelRecurringResponse(summary)
    }

    override fun toJson(writer: JsonWriter, value_: SavingsCancelRecurringResponse?) {
        if (value_ ==  null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        savingsAccountAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }
}
