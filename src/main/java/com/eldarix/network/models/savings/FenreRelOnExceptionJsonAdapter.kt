/*
 * Reads and writes FenreRelOnException as a JSON object with plaid_metadata and scenario keys.
 * Both values go to adapters that are resolved once from the Moshi instance at construction.
 * fromJson collects the values in a loop, skips unknown keys, and builds the object only after
 * endObject. It fails if either key was null or never seen. toJson writes the two keys in the same
 * order as options.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExceptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenreRelOnException>() {
    /**
     * selectName returns 0 for plaid_metadata and 1 for scenario, matching the when branches, so
     * the order of these names matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plaid_metadata",
        "scenario"
    )

    /**
     * The nested object is parsed by whatever adapter Moshi resolves for FenreRelOnExceptionData,
     * so its rules apply inside plaid_metadata.
     */
    private val fenreRelOnExceptionDataAdapter: JsonAdapter<FenreRelOnExceptionData> =
        moshi.adapter(
            FenreRelOnExceptionData::class.java,
            setOf(), "metadata"
        )

    /**
     * The JSON form of scenario is whatever this resolved adapter reads and writes; this class
     * adds only the null checks around it.
     */
    private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> = moshi.adapter(
        FenreRelScenario::class.java,
        setOf(), "scenario"
    )

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("FenreRelOnException").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FenreRelOnException {
        var metadata: FenreRelOnExceptionData? = null
        var scenario: FenreRelScenario? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null plaid_metadata throws unexpectedNull at once, before the rest
                // of the object is read.
                0 ->
                    metadata = fenreRelOnExceptionDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metadata", "plaid_metadata", reader
                    )
                1 ->
                    scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scenario", "scenario", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested value, so an unknown object or array does
                    // not leave the reader out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input holding only a scenario key, the loop ends with metadata still null, and
        // missingProperty throws here.
        return FenreRelOnException(
            metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
            scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FenreRelOnException?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plaid_metadata")
        fenreRelOnExceptionDataAdapter.toJson(writer, value.metadata)
        writer.name("scenario")
        fenreRelScenarioAdapter.toJson(writer, value.scenario)
        writer.endObject()
    }
}
