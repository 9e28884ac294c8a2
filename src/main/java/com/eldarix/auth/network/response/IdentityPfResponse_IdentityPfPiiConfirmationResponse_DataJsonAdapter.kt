/*
 * Reads and writes the Data object of a PII confirmation response, which has five required keys:
 * header, body, fields, cta and flow_copy. header and cta share one String adapter, body uses a
 * List<String> adapter, fields uses the adapter for the nested Fields type, and flow_copy uses a
 * Map<String, FlowCopyValue> adapter. fromJson fills local nullable variables in whatever order
 * the keys arrive. After the object closes, it checks all five in the declared order and builds
 * Data. toJson writes the keys back in that same order.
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

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data>() {
  /**
   * The index of each name is the value selectName returns: header is 0, body is 1, fields is 2,
   * cta is 3 and flow_copy is 4, while unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta",
      "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "header", "adapter(...)")

  /**
   * The parameterized type passes the String element type into the adapter request.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "body", "adapter(...)")

  /**
   * Parsing of the nested fields object is left entirely to this adapter.
   */
  private val fieldsAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields> =
      MoshiAdapterLookup.adapterFor(moshi,
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields::class.java, "fields",
      "adapter(...)")

  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), "flowCopy",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(79,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data)",
      "toString(...)")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data {
    reader.beginObject()
    var header: String? = null
    var body: List<String>? = null
    var fields: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    // Keys may arrive in any order. A key seen twice keeps its last value, and an unknown key is
    // skipped together with its whole value, including any nested objects.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          header = stringAdapter.fromJson(reader)
          if (header == null) {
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
      }
    }
    reader.endObject()
    // Checked after endObject, so an object that holds only header and body, for example, fails on
    // fields, the first missing key in this order.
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
    return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data(
        header = header,
        body = body,
        fields = fields,
        cta = cta,
        flowCopy = flowCopy
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data?) {
    // Null is rejected here; the nullSafe wrapper named in the message is what writes JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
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
