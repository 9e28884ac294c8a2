/*
 * Converts the JSON object with keys header, body, fields, cta and flow_copy to and from
 * IdentityPfSsnLast4Response.Data, and all five keys are required. fromJson walks the object once,
 * stores each recognised value in a local and skips unknown keys. Only after endObject does it
 * check that every field arrived. toJson writes all five keys back in a fixed order. Nested values
 * go through adapters resolved once in the constructor: a shared String adapter, a list-of-strings
 * adapter, the Fields adapter, and a map adapter keyed by String with FlowCopyValue values.
 */
package com.eldarix.auth.network.response

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfSsnLast4Response_DataJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data>() {

    /**
     * The index order here is the contract with fromJson's when branches: "header" is 0 and
     * "flow_copy" is 4, so reordering or inserting a name shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta", "flow_copy")

    /**
     * One String adapter serves both header and cta; the "header" argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "body", "adapter(...)")

    private val fieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields> =
            MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields::class.java, "fields", "adapter(...)")

    /**
     * Built from a parameterized Map<String, FlowCopyValue> type, so the map's values are read as
     * FlowCopyValue rather than as raw JSON objects.
     */
    private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
            AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java, IdentityPfResponse.FlowCopyValue::class.java), "flowCopy", "adapter(...)")

    override fun toString(): String {
        // The capacity 72 equals the length of the literal passed with it.
        return SentryMessageHelper.buildWithCapacity(72, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfSsnLast4Response.Data)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response.Data {
        var header: String? = null
        var body: List<String>? = null
        var fields: IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields? = null
        var cta: String? = null
        var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed; a repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    header = stringAdapter.fromJson(reader)
                    if (header == null) {
                        // An explicit JSON null fails at once, naming the offending key, whereas
                        // an absent key is only caught after the loop.
                        throw Util.unexpectedNull("header_", "header", reader)
                    }
                }
                1 -> {
                    body = listOfStringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                2 -> {
                    fields = fieldsAdapter.fromJson(reader)
                    if (fields == null) {
                        throw Util.unexpectedNull("fields", "fields", reader)
                    }
                }
                3 -> {
                    cta = stringAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                }
                4 -> {
                    flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader)
                    if (flowCopy == null) {
                        throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
                    }
                }
                -1 -> {
                    // Both skips are needed: the name must be consumed before its value, and
                    // skipping the whole value keeps nested unknown objects or arrays from
                    // derailing the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so when several keys are absent the error names the
        // first of header, body, fields, cta and flow_copy.
        if (header == null) {
            throw Util.missingProperty("header_", "header", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (fields == null) {
            throw Util.missingProperty("fields", "fields", reader)
        }
        if (cta == null) {
            throw Util.missingProperty("cta", "cta", reader)
        }
        if (flowCopy == null) {
            throw Util.missingProperty("flowCopy", "flow_copy", reader)
        }
        return IdentityPfResponse.IdentityPfSsnLast4Response.Data(header, body, fields, cta, flowCopy)
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response.Data?) {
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
