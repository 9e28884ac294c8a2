/*
 * Converts the Data part of an email-update response, a JSON object with header, body, fields, cta
 * and flow_copy, to and from IdentityPfEmailUpdateResponse.Data. The constructor creates one Moshi
 * adapter per value shape: the strings share one adapter, body uses a list-of-string adapter,
 * fields goes to the Fields adapter, and flow_copy uses a map adapter with FlowCopyValue values.
 * fromJson gathers the values into nullable locals in whatever order the keys arrive and builds
 * Data only when all five are present and non-null. toJson writes them back in the fixed order
 * header, body, fields, cta, flow_copy.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailUpdateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IdentityPfResponse_IdentityPfEmailUpdateResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfEmailUpdateResponse.Data>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must keep this order, with header at 0 and flow_copy at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta",
      "flow_copy")

  /**
   * Shared by header and cta, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "body")

  private val fieldsAdapter: JsonAdapter<IdentityPfEmailUpdateResponse.Data.Fields> =
      moshi.adapter(IdentityPfEmailUpdateResponse.Data.Fields::class.java, emptySet(), "fields")

  /**
   * The parameterized Map<String, FlowCopyValue> type lets Moshi supply an adapter that turns each
   * key of the JSON object into a map entry with a FlowCopyValue value.
   */
  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, FlowCopyValue>> = moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, FlowCopyValue::class.java), emptySet(), "flowCopy")

  public override fun fromJson(reader: JsonReader): IdentityPfEmailUpdateResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var fields: IdentityPfEmailUpdateResponse.Data.Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; for example, {"cta":"Next","header":"Hi",...} sets cta
      // through index 3 first and then header through index 0.
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("header", "header", reader)
        1 -> body = listOfStringAdapter.fromJson(reader)
            ?: throw unexpectedNull("body", "body", reader)
        2 -> fields = fieldsAdapter.fromJson(reader)
            ?: throw unexpectedNull("fields", "fields", reader)
        3 -> cta = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("cta", "cta", reader)
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader)
            ?: throw unexpectedNull("flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input, such as an object with no cta, is reported here by
    // missingProperty, which names both the Kotlin property and its JSON key, once the whole
    // object has been read.
    return IdentityPfEmailUpdateResponse.Data(
        header = header ?: throw missingProperty("header", "header", reader),
        body = body ?: throw missingProperty("body", "body", reader),
        fields = fields ?: throw missingProperty("fields", "fields", reader),
        cta = cta ?: throw missingProperty("cta", "cta", reader),
        flowCopy = flowCopy ?: throw missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityPfEmailUpdateResponse.Data?) {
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

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Data)"
}
