/*
 * Converts RecordTellerEventRequestBody to and from a JSON object by hand. fromJson reads keys in
 * any order into local variables and builds the object only after the closing brace. The options
 * table fixes the index each key maps to, and the when branches in fromJson rely on that same
 * order. One optional string adapter is shared by event_data and flow_ari, while event_name goes
 * through a strict adapter.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecordTellerEventRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordTellerEventRequestBody>() {
    /**
     * selectName returns 0 for event_name through 3 for flow_ari, matching the when branches
     * below, so reordering this list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_name", "event_data", "scenario", "flow_ari")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(
        kotlin.String::class.java,
        emptySet(),
        "eventName"
    )

    /**
     * Reused for both event_data and flow_ari, whose values may be absent or null without failing
     * the read.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<kotlin.String?>(
        kotlin.String::class.java,
        emptySet(),
        "eventData"
    )

    private val nullableScenarioAdapter: JsonAdapter<RecordTellerEventRequestBody.Scenario?> =
        moshi.adapter<RecordTellerEventRequestBody.Scenario?>(
            RecordTellerEventRequestBody.Scenario::class.java,
            emptySet(),
            "scenario"
        )

    override fun toString(): kotlin.String = buildString(31 + 19) {
        append("GeneratedJsonAdapter(").append("RecordTellerEventRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RecordTellerEventRequestBody {
        var eventName: kotlin.String? = null
        var eventData: kotlin.String? = null
        var scenario: RecordTellerEventRequestBody.Scenario? = null
        var flowAri: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // event_name is the only required key: an explicit null throws here, and a missing
                // key throws after the loop.
                0 ->
                    eventName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventName",
                        "event_name",
                        reader
                    )
                1 ->
                    eventData = this.nullableStringAdapter.fromJson(reader)
                2 ->
                    scenario = this.nullableScenarioAdapter.fromJson(reader)
                3 ->
                    flowAri = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields stay null when their keys never appeared, so {"event_name":"x"} yields a
        // body whose other three fields are null.
        return RecordTellerEventRequestBody(
            eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
            eventData = eventData,
            scenario = scenario,
            flowAri = flowAri,
        )
    }

    /**
     * All four keys are written, including null values; whether those nulls reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RecordTellerEventRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_name")
        this.stringAdapter.toJson(writer, value_.eventName)
        writer.name("event_data")
        this.nullableStringAdapter.toJson(writer, value_.eventData)
        writer.name("scenario")
        this.nullableScenarioAdapter.toJson(writer, value_.scenario)
        writer.name("flow_ari")
        this.nullableStringAdapter.toJson(writer, value_.flowAri)
        writer.endObject()
    }
}
