/*
 * Converts the Data object with keys header, body, fields, cta and flow_copy to and from
 * IdentityPfPiiConfirmationResponse.Data. header and cta share one String adapter, body is read as
 * a list of strings, fields goes to a nested adapter, and flow_copy is read as a map from strings
 * to FlowCopyValue. Unlike the outer response, none of these has a default, so every key must be
 * present and non-null or fromJson throws. Unknown keys are skipped, and toJson writes all five
 * keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.FlowCopyValue
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfPiiConfirmationResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfPiiConfirmationResponse.Data>() {
  /**
   * selectName returns each name's position here (header 0, body 1, fields 2, cta 3, flow_copy 4),
   * which the branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "fields", "cta",
      "flow_copy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "header")

  /**
   * Types.newParameterizedType builds the List<String> type so Moshi can resolve the adapter; an
   * empty JSON array passes, since only a null list is rejected.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "body")

  private val fieldsAdapter: JsonAdapter<IdentityPfPiiConfirmationResponse.Data.Fields> =
      moshi.adapter<IdentityPfPiiConfirmationResponse.Data.Fields>(IdentityPfPiiConfirmationResponse.Data.Fields::class.java,
      emptySet(), "fields")

  /**
   * Keys of the flow_copy object become map keys, and each value goes through the FlowCopyValue
   * adapter.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, FlowCopyValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, FlowCopyValue::class.java), emptySet(), "flowCopy")

  override fun fromJson(reader: JsonReader): IdentityPfPiiConfirmationResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var fields: IdentityPfPiiConfirmationResponse.Data.Fields? = null
    var cta: String? = null
    var flowCopy: Map<String, FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any key given as JSON null throws at once instead of counting as absent.
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
            "header", reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
            "body", reader)
        2 -> fields = fieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
            "fields", reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        // The JSON name flow_copy is stored in the property flowCopy.
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown keys and their values are consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in constructor order, so with several keys absent the error names
    // the first: header, then body, fields, cta and flow_copy.
    return IdentityPfPiiConfirmationResponse.Data(header ?: throw Util.missingProperty("header",
        "header", reader), body ?: throw Util.missingProperty("body", "body", reader),
        fields ?: throw Util.missingProperty("fields", "fields", reader), cta ?:
        throw Util.missingProperty("cta", "cta", reader), flowCopy ?:
        throw Util.missingProperty("flowCopy", "flow_copy", reader))
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfPiiConfirmationResponse.Data?) {
    // A null Data is rejected; the nullSafe() wrapper is needed to write null.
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
    // Written under its snake_case JSON name, matching what fromJson reads.
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }

  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data")
      append(')')
  }
}
