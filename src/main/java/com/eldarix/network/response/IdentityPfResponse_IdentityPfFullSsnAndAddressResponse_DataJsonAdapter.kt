/*
 * Converts the Data object of the full SSN and address response to and from JSON with Moshi, using
 * five keys: header, body, fields, cta and flow_copy. The constructor gets one delegate adapter
 * per value type from the Moshi instance. fromJson matches each key by its index in options and
 * hands the value to the matching delegate. The object is built only after the closing brace, once
 * all five values have been seen. toJson writes the same five keys back in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfFullSsnAndAddressResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson rely on it (0 is
   * header, 4 is flow_copy), so reordering these names would put values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta",
      "flow_copy")

  /**
   * One String adapter serves both header and cta, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "body")

  private val fieldsAdapter: JsonAdapter<IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields> =
      moshi.adapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields::class.java,
      emptySet(), "fields")

  /**
   * Decodes the flow_copy object as a map from string keys to FlowCopyValue entries.
   */
  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, IdentityPfResponse.FlowCopyValue::class.java), emptySet(), "flowCopy")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data {
    reader.beginObject()
    var header: String? = null
    var body: List<String>? = null
    var fields: IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data.Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    while (reader.hasNext()) {
      // A key not listed in options yields -1.
      when (reader.selectName(options)) {
        -1 -> {
          // The unknown name and its whole value, nested objects included, are both consumed and
          // discarded, so extra keys do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a present key throws at once. If a key appears twice, the
        // later value overwrites the earlier one.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
            reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields",
            reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("flowCopy", "flow_copy", reader)
      }
    }
    reader.endObject()
    // An absent key throws missingProperty with both the Kotlin name and the JSON name; for
    // example, a missing "flow_copy" reports flowCopy and flow_copy.
    return IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data?) {
    // This adapter rejects a null object; callers must use the nullSafe() wrapper to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, using the same JSON names that fromJson reads, so output
    // read back by fromJson yields every property.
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

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfFullSsnAndAddressResponse.Data)"
}
