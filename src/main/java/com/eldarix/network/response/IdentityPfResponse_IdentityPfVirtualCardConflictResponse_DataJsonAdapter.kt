/*
 * Converts the Data part of the virtual card conflict response to and from a JSON object with the
 * keys header, body, cta and flow_copy. fromJson gathers the four values into locals in any order
 * and skips unknown keys. It builds Data only after the object closes, so every key is required,
 * and toJson writes the same keys back.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IdentityPfResponse_IdentityPfVirtualCardConflictResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data>() {
  /**
   * The position of each name drives the when branches below: 0 is header, 1 is body, 2 is cta and
   * 3 is flow_copy, which maps to the property flowCopy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "cta", "flow_copy")

  /**
   * Shared by header and cta, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "body")

  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, IdentityPfResponse.FlowCopyValue::class.java),
      emptySet(), "flowCopy")

  override fun toString(): String = buildString(112) {
      append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data")
      append(')')
    }

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data =
      reader.run {
    var header: String? = null
    var body: List<String>? = null
    var cta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    beginObject()
    // A repeated key overwrites the earlier value, because each branch simply reassigns its local.
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
        0 -> {
          header = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("header", "header", reader)
        }
        1 -> {
          body = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          cta = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cta", "cta", reader)
        }
        // An explicit null for flow_copy fails at once with unexpectedNull, while an absent key
        // fails only after the object ends, with missingProperty.
        3 -> {
          flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
        }
      }
    }
    endObject()
    // The missing-key checks run in parameter order, so an empty object {} reports header as
    // missing first.
    IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  /**
   * Writes all four keys in fixed order, using flow_copy as the JSON name for flowCopy; a null
   * value throws.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfVirtualCardConflictResponse.Data?) {
    writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      name("header")
      stringAdapter.toJson(writer, value_.header)
      name("body")
      listOfStringAdapter.toJson(writer, value_.body)
      name("cta")
      stringAdapter.toJson(writer, value_.cta)
      name("flow_copy")
      mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
      endObject()
    }
  }
}
