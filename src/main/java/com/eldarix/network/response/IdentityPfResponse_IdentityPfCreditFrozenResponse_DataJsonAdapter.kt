/*
 * Maps the credit-frozen Data object to and from JSON with three required keys: header, body and
 * flow_copy. fromJson reads the keys in any order and dispatches each by its options index to the
 * string, list-of-strings or map adapter. Unknown keys are skipped. An explicit null fails at
 * once, and an absent key fails once the object is closed. toJson writes the three keys back in
 * the same order. The handling mirrors the continue-on-web Data adapter, minus the cta and url
 * fields.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class IdentityPfResponse_IdentityPfCreditFrozenResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfCreditFrozenResponse.Data>() {
  /**
   * Indexes 0 to 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "header", "moshi.adapter(String::cl\u2026ptySet(),\n      \"header\")")

  private val listOfStringAdapter: JsonAdapter<List<String>> = MoshiAdapterLookup.adapterFor(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "body",
      "moshi.adapter(Types.newP\u2026emptySet(),\n      \"body\")")

  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), "flowCopy",
      "moshi.adapter(Types.newP\u2026, emptySet(), \"flowCopy\")")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfCreditFrozenResponse.Data {
    reader.beginObject()

    var header_: String? = null
    var body_: List<String>? = null
    var flowCopy_: Map<String, IdentityPfResponse.FlowCopyValue>? = null

    while (reader.hasNext()) {
      // For {"header":"h","extra":1,"body":["a"],"flow_copy":{}}, the branches taken are 0, -1, 1,
      // 2, and extra is dropped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over a nested object or array as a whole, leaving the reader at the
          // next name.
          reader.skipValue()
        }
        0 -> header_ = stringAdapter.fromJson(reader) ?:
        throw unexpectedNull("header", "header", reader)
        1 -> body_ = listOfStringAdapter.fromJson(reader) ?:
        throw unexpectedNull("body", "body", reader)
        2 -> flowCopy_ = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?:
        throw unexpectedNull("flowCopy", "flow_copy", reader)
      }
    }
    reader.endObject()
    // The values are passed by position, so this order must match the Data constructor's
    // parameters.
    return IdentityPfResponse.IdentityPfCreditFrozenResponse.Data(
        header_ ?: throw missingProperty("header", "header", reader),
        body_ ?: throw missingProperty("body", "body", reader),
        flowCopy_ ?: throw missingProperty("flowCopy", "flow_copy", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfCreditFrozenResponse.Data?) {
    // A null value is refused here; nullSafe() is the way to allow JSON null.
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

  override fun toString(): String = "GeneratedJsonAdapter(${"IdentityPfResponse.IdentityPfCreditFrozenResponse.Data"})"
}
