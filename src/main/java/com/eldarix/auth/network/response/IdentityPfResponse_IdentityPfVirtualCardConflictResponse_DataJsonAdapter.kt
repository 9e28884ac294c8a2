/*
 * Reads and writes the Data object of a virtual card conflict reply: a header string, a body list
 * of strings, a cta string, and a flow_copy map from strings to FlowCopyValue. All four are
 * required and non-null. fromJson collects values in any key order, skips unknown keys, and builds
 * Data only after the object closes. toJson writes the four keys in a fixed order. header and cta
 * share one String adapter, while the list and the map use adapters resolved for their full
 * parameterized types.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfVirtualCardConflictResponse
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfVirtualCardConflictResponse_DataJsonAdapter
  constructor(
  moshi: Moshi,
) : JsonAdapter<IdentityPfVirtualCardConflictResponse.Data>() {
  // selectName indexes are 0 for header, 1 for body, 2 for cta, 3 for flow_copy, and -1 for any
  // unknown key.
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "cta", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "header", "adapter(...)")

  // The type is built with Types.newParameterizedType, so the requested adapter carries the String
  // element type and not just List.
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java),
      "body", "adapter(...)")

  // In the same way, the map's key type String and value type FlowCopyValue travel with the
  // requested type.
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, FlowCopyValue>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
      FlowCopyValue::class.java), "flowCopy", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(83, "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data)", "toString(...)")

  public override fun fromJson(reader: JsonReader): IdentityPfVirtualCardConflictResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var cta: String? = null
    var flowCopy: Map<String, FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for header throws here; the error names the property header_ while the
          // JSON key is header.
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
              "header", reader)
        }

        1 -> {
          // An empty list is accepted; only an explicit null, or a missing key caught below,
          // fails.
          body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body", reader)
        }

        2 -> {
          cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
              reader)
        }

        3 -> {
          // An empty map is accepted in the same way; only null or absence fails.
          flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
              "flow_copy", reader)
        }

        -1 -> {
          // An unknown key is skipped, name and then value, so extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in the order header, body, cta, flowCopy, so only the first missing
    // one is reported.
    val _result = com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data(
        header = header ?: throw Util.missingProperty("header_", "header", reader), body = body
    ?: throw Util.missingProperty("body", "body", reader), cta =
        cta ?: throw Util.missingProperty("cta", "cta", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityPfVirtualCardConflictResponse.Data?) {
    // A null Data cannot be written directly; wrap the adapter with nullSafe() for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
