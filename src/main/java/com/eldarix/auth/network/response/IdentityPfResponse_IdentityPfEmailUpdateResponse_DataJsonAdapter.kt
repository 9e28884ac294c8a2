/*
 * Converts the JSON object for an email-update Data to and from its Kotlin value, with five
 * required properties: header, body, fields, cta and flow_copy. fromJson walks the object's keys
 * once and hands each known value to a delegate adapter obtained from Moshi at construction. It
 * builds Data only after the object is closed, and toJson writes the same five keys in a fixed
 * order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfEmailUpdateResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse.Data>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson; for example "flow_copy" at index 4 fills flowCopy.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "body",
        "fields",
        "cta",
        "flow_copy")

    /**
     * One String adapter serves both header and cta; the last argument only names a property in
     * Moshi's error if no adapter is found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "body")

    private val fieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields> = moshi.adapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields::class.java, emptySet(), "fields")

    private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, IdentityPfResponse.FlowCopyValue::class.java), emptySet(), "flowCopy")

    override fun toString(): String = buildString(75) { append("GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Data)") }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfEmailUpdateResponse.Data {
        reader.beginObject()
        var header_: String? = null
        var body: List<String>? = null
        var fields: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields? = null
        var cta: String? = null
        var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
        // A key repeated in the input is read again, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any key fails at once with unexpectedNull, while an
                // absent key is caught only after endObject, by missingProperty below.
                0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)
                3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
            }
        }
        reader.endObject()
        // For example, an object with header, body, fields and cta but no flow_copy reaches this
        // point and throws missingProperty naming flow_copy.
        return IdentityPfResponse.IdentityPfEmailUpdateResponse.Data(
            header = header_ ?: throw Util.missingProperty("header_", "header", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfEmailUpdateResponse.Data?) {
        // Null is refused rather than written as JSON null; callers that need null output wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        listOfStringAdapter.toJson(writer, value_.body)
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("flow_copy")
        mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
        writer.endObject()
    }
}
