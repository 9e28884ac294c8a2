/*
 * Maps JSON objects with the keys header, body and flow_copy to IdentityPfDeclinedResponse.Data
 * and back. The string, list-of-string and string-to-FlowCopyValue map parts go to adapters
 * obtained from Moshi once, at construction. fromJson accepts the keys in any order, skips unknown
 * ones and requires all three. No property has a default, so it always calls the constructor
 * directly. toJson writes the three keys in that same fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfDeclinedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_PARAMETER")
class IdentityPfResponse_IdentityPfDeclinedResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfDeclinedResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "flow_copy")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "header")

    /**
     * The adapter is built from the parameterized List<String> type, because the class literal
     * alone loses the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "body")

    /**
     * The Kotlin property is flowCopy while the JSON key is flow_copy, so the error calls below
     * pass both names.
     */
    private val mapOfStringFlowCopyValueAdapter:
            JsonAdapter<Map<String, FlowCopyValue>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            FlowCopyValue::class.java), emptySet(), "flowCopy")

    override fun fromJson(reader: JsonReader): IdentityPfDeclinedResponse.Data {
        var header: String? = null
        var body: List<String>? = null
        var flowCopy: Map<String, FlowCopyValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
                    "header", reader)
                1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                // A flow_copy key that is present but null throws right away, before the rest of
                // the object is read.
                2 -> flowCopy =
                    mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, after the whole object has been consumed, so a response
        // that lacks header fails even when body and flow_copy are present.
        return IdentityPfDeclinedResponse.Data(
            header = header ?: throw Util.missingProperty("header", "header", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
        )
    }

    /**
     * A null value is rejected, so callers that need nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: IdentityPfDeclinedResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        listOfStringAdapter.toJson(writer, value_.body)
        writer.name("flow_copy")
        mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
        writer.endObject()
    }

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
                .append("IdentityPfResponse.IdentityPfDeclinedResponse.Data").append(')')
    }
}
