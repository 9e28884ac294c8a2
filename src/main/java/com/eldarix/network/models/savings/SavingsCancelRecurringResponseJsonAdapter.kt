/*
 * Converts SavingsCancelRecurringResponse to and from a JSON object holding a single "summary"
 * key, whose value is read and written by the SavingsAccount adapter obtained from the Moshi
 * instance. Reading collects the field while scanning keys and builds the object only after the
 * closing brace, so a missing or null summary fails with a JsonDataException.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsCancelRecurringResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsCancelRecurringResponse>() {
    /**
     * selectName returns 0 for "summary" and -1 for any other key.
     */
    private val options: Options = Options.of("summary")

    private val savingsAccountAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(SavingsAccount::class.java, emptySet(),
            "summary")

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("SavingsCancelRecurringResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SavingsCancelRecurringResponse {
        var summary: SavingsAccount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value.
                    summary = savingsAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary",
                            reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavingsCancelRecurringResponse(
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SavingsCancelRecurringResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        savingsAccountAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}
