/*
 * Converts the Data object of the ssn-last-4 response to and from JSON. It has five required
 * properties: the header and cta strings, a body list of strings, a nested Fields object and a
 * flow_copy map keyed by string. Each value type gets its own adapter from the supplied Moshi
 * instance. fromJson accepts the keys in any order and skips unknown ones, then fails if any of
 * the five was missing or null. toJson writes all five keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfSsnLast4Response_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data>() {
  /**
   * Each name's index is the branch number used in fromJson, so adding or reordering names must
   * keep the two in step; "flow_copy" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta",
      "flow_copy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Types.newParameterizedType builds the List<String> type at runtime, since a class literal
   * cannot carry the element type that Moshi needs to pick an adapter for each element.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "body")

  private val fieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields> =
      moshi.adapter(IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields::class.java,
      emptySet(), "fields")

  /**
   * The same is done for Map<String, FlowCopyValue>: keys are JSON object names, and each value
   * goes through Moshi's adapter for FlowCopyValue.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), emptySet(), "flowCopy")

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfSsnLast4Response.Data {
    var header: String? = null
    var body: List<String>? = null
    var fields: IdentityPfResponse.IdentityPfSsnLast4Response.Data.Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("header", "header", reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("body", "body", reader)
        2 -> fields = fieldsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fields", "fields", reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cta", "cta", reader)
        // If a key appears twice, the later value replaces the earlier one, as for every key in
        // this loop.
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property has a default, so all five must have been read; the first missing one, in this
    // order, names the error.
    return IdentityPfResponse.IdentityPfSsnLast4Response.Data(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfSsnLast4Response.Data?): Unit {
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

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfSsnLast4Response.Data").
      append(')') }
}
