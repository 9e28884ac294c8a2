/*
 * Converts between JSON objects and FenreRelOnSuccess with Moshi, reading the "plaid_metadata" key
 * into metadata and "scenario" into scenario. Each value goes to a nested adapter that is looked
 * up once from the Moshi instance at construction, so fromJson and toJson only walk the object and
 * delegate. Both keys are required and may not be JSON null, and unknown keys are skipped.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FenreRelOnSuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenreRelOnSuccess>() {
    /**
     * selectName matches against this list, so index 0 is plaid_metadata and index 1 is scenario;
     * reordering these strings changes which when branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plaid_metadata",
        "scenario",
    )

    private val fenreRelOnSuccessDataAdapter: JsonAdapter<FenreRelOnSuccessData> =
        moshi.adapter<FenreRelOnSuccessData>(
            FenreRelOnSuccessData::class.java,
            emptySet(),
            "metadata",
        )

    /**
     * Moshi supplies the enum adapter for FenreRelScenario, whose only constant is written as
     * tank_lav.
     */
    private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
        moshi.adapter<FenreRelScenario>(
            FenreRelScenario::class.java,
            emptySet(),
            "scenario",
        )

    /**
     * Capacity 40 fits the 39 characters built: 21 for the prefix, 17 for the class name and one
     * for the parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("FenreRelOnSuccess")
            append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FenreRelOnSuccess {
        reader.beginObject()

        var metadata: FenreRelOnSuccessData? = null
        var scenario: FenreRelScenario? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null throws at
                // once instead of leaving the field unset.
                0 -> metadata = fenreRelOnSuccessDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "plaid_metadata", reader)
                1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The object is already closed here, so missingProperty only fires after the whole object
        // has been consumed, and metadata is checked before scenario.
        return FenreRelOnSuccess(
            metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
            scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FenreRelOnSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plaid_metadata")
        fenreRelOnSuccessDataAdapter.toJson(writer, value_.metadata)
        writer.name("scenario")
        fenreRelScenarioAdapter.toJson(writer, value_.scenario)
        writer.endObject()
    }
}
