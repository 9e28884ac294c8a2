/*
 * Converts the data object of the pending-SMS-link response: header and resend_cta as strings,
 * body as a list of strings and flow_copy as a map from strings to FlowCopyValue. Each field type
 * gets one adapter at construction, with header and resend_cta sharing the String adapter.
 * fromJson collects values into nullable locals and requires all four when building the result,
 * and toJson writes the same four keys back in the same order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfPendingSmsLinkResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data>() {
  /**
   * fromJson's branch indexes follow this order: header 0, body 1, resend_cta 2, flow_copy 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "resend_cta",
      "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "header", "moshi.adapter(String::cl\u2026ptySet(),\n      \"header\")")

  /**
   * Types.newParameterizedType builds the generic List<String> type, so the adapter is looked up
   * for string elements rather than for a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = MoshiAdapterLookup.adapterFor(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "body",
      "moshi.adapter(Types.newP\u2026emptySet(),\n      \"body\")")

  /**
   * Likewise builds Map<String, FlowCopyValue>, so map values are read and written with the
   * FlowCopyValue type.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String,
      IdentityPfResponse.FlowCopyValue>> = MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(Map::class.java,
      String::class.java, IdentityPfResponse.FlowCopyValue::class.java), "flowCopy",
      "moshi.adapter(Types.newP\u2026, emptySet(), \"flowCopy\")")

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data)"

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var resendCta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
        }
        1 -> {
          // Only a null list is rejected here; what the list itself may contain is left to the
          // list adapter.
          body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          resendCta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendCta", "resend_cta", reader)
        }
        3 -> {
          flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
              "flow_copy", reader)
        }
      }
    }
    reader.endObject()
    // Any of the four keys missing from the JSON throws missingProperty, which names both the
    // property and the JSON key, for example resendCta and resend_cta.
    return IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        resendCta = resendCta ?: throw Util.missingProperty("resendCta", "resend_cta", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  /**
   * Null input throws; callers that need to write nullable values wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.name("resend_cta")
    stringAdapter.toJson(writer, value_.resendCta)
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
