/*
 * Converts the next_events object, which holds two required strings, poll_unfreeze_credit_report
 * and initialize_unfreeze_credit_report, to and from IdentityPfUnfreezeCrResponse.NextEvents.
 * fromJson keeps each value in a local, rejects a JSON null at once and skips unknown keys. After
 * endObject it requires both keys to be present. toJson writes the same two keys back in the same
 * order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfUnfreezeCrResponse_NextEventsJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents>() {

    private val options: JsonReader.Options = JsonReader.Options.of("poll_unfreeze_credit_report", "initialize_unfreeze_credit_report")

    /**
     * One String adapter serves both keys; the "pollUnfreezeCreditReport" argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "pollUnfreezeCreditReport", "adapter(...)")

    override fun toString(): String {
        // The capacity 80 equals the length of the literal passed with it.
        return SentryMessageHelper.buildWithCapacity(80, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents {
        var pollUnfreezeCreditReport: String? = null
        var initializeUnfreezeCreditReport: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter: each branch stores into its own local, and a
            // repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> {
                    pollUnfreezeCreditReport = stringAdapter.fromJson(reader)
                    if (pollUnfreezeCreditReport == null) {
                        throw Util.unexpectedNull("pollUnfreezeCreditReport", "poll_unfreeze_credit_report", reader)
                    }
                }
                1 -> {
                    initializeUnfreezeCreditReport = stringAdapter.fromJson(reader)
                    if (initializeUnfreezeCreditReport == null) {
                        throw Util.unexpectedNull("initializeUnfreezeCreditReport", "initialize_unfreeze_credit_report", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run left to right as the arguments are evaluated, so when both
        // keys are absent the error names poll_unfreeze_credit_report.
        return IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents(
                pollUnfreezeCreditReport ?: throw Util.missingProperty("pollUnfreezeCreditReport", "poll_unfreeze_credit_report", reader),
                initializeUnfreezeCreditReport ?: throw Util.missingProperty("initializeUnfreezeCreditReport", "initialize_unfreeze_credit_report", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfUnfreezeCrResponse.NextEvents?) {
        // Throws before beginObject, so nothing is written to the writer for a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poll_unfreeze_credit_report")
        stringAdapter.toJson(writer, value_.pollUnfreezeCreditReport)
        writer.name("initialize_unfreeze_credit_report")
        stringAdapter.toJson(writer, value_.initializeUnfreezeCreditReport)
        writer.endObject()
    }
}
