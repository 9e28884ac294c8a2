/*
 * Converts ShowIxsafenData to and from JSON using Moshi's streaming API. fromJson collects
 * sdk_token and flow_copy into nullable locals while scanning keys in any order, skipping unknown
 * ones. Only after endObject does it build the data class, failing if either key never appeared.
 * toJson emits sdk_token, then flow_copy, through the same string and map adapters used for
 * reading.
 */
package com.eldarix.ixsafen.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowIxsafenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShowIxsafenData>() {
    /**
     * Positions here map to branches 0 and 1 in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sdk_token", "flow_copy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "sdkToken"
    )
    /**
     * The map adapter reads each object key as a string and hands each value to the adapter Moshi
     * resolves for IxsafenFlowCopyValue.
     */
    private val mapOfStringIxsafenFlowCopyValueAdapter:
            JsonAdapter<Map<String, IxsafenFlowCopyValue>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            IxsafenFlowCopyValue::class.java), emptySet(), "flowCopy")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ShowIxsafenData").append(')')
        }

    override fun fromJson(reader: JsonReader): ShowIxsafenData {
        var sdkToken: String? = null
        var flowCopy: Map<String, IxsafenFlowCopyValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    sdkToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkToken",
                        "sdk_token", reader)

                1 ->
                    flowCopy = mapOfStringIxsafenFlowCopyValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flowCopy", "flow_copy", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"sdk_token":"t"} passes the loop but throws missingProperty for flow_copy
        // here.
        return ShowIxsafenData(
            sdkToken = sdkToken ?: throw Util.missingProperty("sdkToken", "sdk_token", reader),
            flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowIxsafenData?) {
        // Nulls are refused; callers that need JSON null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("sdk_token")
        stringAdapter.toJson(writer, value_.sdkToken)
        writer.name("flow_copy")
        mapOfStringIxsafenFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
        writer.endObject()
    }
}
