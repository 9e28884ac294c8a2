/*
 * Converts the Data part of the step response, a JSON object with header, body, fields, cta and
 * flow_copy, all five of them required. The header and cta strings share one string adapter, body
 * is read as a list of strings, fields goes to the nested Fields adapter, and flow_copy becomes a
 * map from string keys to FlowCopyValue. Reading accepts the keys in any order and skips unknown
 * ones. Writing emits the five keys in the order of the options list.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * selectName returns the position in this list, which matches when branches 0 to 4, so each key
   * must be spelled exactly as it appears in the JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "header", "adapter(...)")

  /**
   * A parameterized type is needed because List loses its element type at runtime, so the adapter
   * is resolved by the full List<String> type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
      "body", "adapter(...)")

  private val fieldsAdapter: JsonAdapter<Fields> = MoshiAdapterLookup.adapterFor(moshi, Fields::class.java,
      "fields", "adapter(...)")

  /**
   * The adapter is resolved by the full Map<String, FlowCopyValue> type so that the value type
   * survives erasure.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, FlowCopyValue>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
      FlowCopyValue::class.java), "flowCopy", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(81,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data)", "toString(...)")

  override fun fromJson(reader: JsonReader): Data {
    var header: String? = null
    var body: List<String>? = null
    var fields: Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, FlowCopyValue>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        // An empty JSON array passes as an empty list; only a JSON null is rejected.
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields",
            reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        // An empty JSON object passes as an empty map, while a JSON null throws.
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
    // For example, an object with header, body, fields and cta but no flow_copy gets through the
    // loop and then throws a missing-property error for flowCopy here.
    return Data(
      header = header ?: throw Util.missingProperty("header_", "header", reader),
      body = body ?: throw Util.missingProperty("body", "body", reader),
      fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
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
