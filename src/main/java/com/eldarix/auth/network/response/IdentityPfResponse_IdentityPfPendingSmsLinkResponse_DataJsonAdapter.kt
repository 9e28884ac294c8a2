/*
 * Reads and writes the Data object of a pending SMS link response, which holds two strings (header
 * and resend_cta), a list of strings (body) and a map from string keys to FlowCopyValue
 * (flow_copy). Every key is required and none may be null. fromJson collects values into local
 * nullable variables while it scans the names. After the object closes, it checks all four in the
 * order header, body, resend_cta, flow_copy, and then calls the constructor. toJson writes the
 * four keys back in that same order, and both string fields share stringAdapter.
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

class IdentityPfResponse_IdentityPfPendingSmsLinkResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data>() {
  /**
   * The position of each name is the index that selectName returns: header is 0, body is 1,
   * resend_cta is 2 and flow_copy is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "resend_cta",
      "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "header", "adapter(...)")

  /**
   * Types.newParameterizedType builds the full List<String> type, so the element type String is
   * part of the adapter that is requested.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, String::class.java), "body", "adapter(...)")

  /**
   * The map is also described as a parameterized type, so its values are converted by whatever
   * adapter handles FlowCopyValue.
   */
  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), "flowCopy",
      "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(78,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data)",
      "toString(...)")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data {
    reader.beginObject()
    var header: String? = null
    var body: List<String>? = null
    var resendCta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    // Names that are not in options are skipped along with their values, so extra keys do not stop
    // parsing, and a known key that repeats overwrites its earlier value.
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
          // An empty JSON array is accepted here; only null fails.
          body = listOfStringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        2 -> {
          resendCta = stringAdapter.fromJson(reader)
          if (resendCta == null) {
            throw Util.unexpectedNull("resendCta", "resend_cta", reader)
          }
        }
        3 -> {
          flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader)
          if (flowCopy == null) {
            throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a missing key is reported once the whole object
    // has been read, and the first missing key in this order is the one reported.
    if (header == null) {
      throw Util.missingProperty("header_", "header", reader)
    }
    if (body == null) {
      throw Util.missingProperty("body", "body", reader)
    }
    if (resendCta == null) {
      throw Util.missingProperty("resendCta", "resend_cta", reader)
    }
    if (flowCopy == null) {
      throw Util.missingProperty("flowCopy", "flow_copy", reader)
    }
    return IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data(
        header = header,
        body = body,
        resendCta = resendCta,
        flowCopy = flowCopy
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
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
