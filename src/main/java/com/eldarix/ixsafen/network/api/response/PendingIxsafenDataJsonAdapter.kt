/*
 * Converts PendingIxsafenData to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once. It matches each key against options by index and hands the value to the
 * sub-adapter for that field. It builds the data class only after endObject, when it knows which
 * keys appeared. toJson writes the three keys in a fixed order through the same sub-adapters, so
 * reading and writing share them.
 */
package com.eldarix.ixsafen.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PendingIxsafenDataJsonAdapter(moshi: Moshi) : JsonAdapter<PendingIxsafenData>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson; reordering these names
     * without the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "flow_copy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "header"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "body")
    private val mapOfStringIxsafenFlowCopyValueAdapter:
            JsonAdapter<Map<String, IxsafenFlowCopyValue>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            IxsafenFlowCopyValue::class.java), emptySet(), "flowCopy")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PendingIxsafenData").append(')')
        }

    override fun fromJson(reader: JsonReader): PendingIxsafenData {
        var header: String? = null
        var body: List<String>? = null
        var flowCopy: Map<String, IxsafenFlowCopyValue>? = null
        reader.beginObject()
        // If a key repeats, its branch simply reassigns the local, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                        "header", reader)

                1 ->
                    body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)

                2 ->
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
        // A key that held JSON null already threw inside the loop; here a key that never appeared
        // throws missingProperty, e.g. {"header":"h","body":[]} fails on flow_copy.
        return PendingIxsafenData(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingIxsafenData?) {
        // A null value is rejected rather than written as JSON null; wrapping with nullSafe()
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        listOfStringAdapter.toJson(writer, value_.body)
        writer.name("flow_copy")
        mapOfStringIxsafenFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
        writer.endObject()
    }
}
