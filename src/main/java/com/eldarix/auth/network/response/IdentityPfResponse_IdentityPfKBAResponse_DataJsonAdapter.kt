/*
 * Maps the Data object of the KBA response, with the keys header, body, question_set, cta and
 * flow_copy, to and from JSON. Each key has its own sub-adapter: header and cta share one String
 * adapter, body is a list of strings, question_set goes to the QuestionSet adapter, and flow_copy
 * is a map from string to FlowCopyValue. All five keys are required in fromJson, so any absent or
 * null one fails the parse. toJson writes them back in the same order.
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

class IdentityPfResponse_IdentityPfKBAResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data>() {
  /**
   * The position of each name sets the index that selectName returns, from 0 for header to 4 for
   * flow_copy, and the when branches depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "question_set",
      "cta", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "header", "adapter(...)")

  /**
   * Types.newParameterizedType describes List<String> here, and Map<String, FlowCopyValue> below,
   * because a plain class object loses the type arguments to erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java),
      "body", "adapter(...)")

  private val questionSetAdapter:
      JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet> =
      MoshiAdapterLookup.adapterFor(moshi,
      IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet::class.java, "questionSet",
      "adapter(...)")

  private val mapOfStringFlowCopyValueAdapter:
      JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), "flowCopy", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(67,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var questionSet: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet? = null
    var cta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = stringAdapter.fromJson(reader)
          if (header == null) {
            // The first argument is the property label used in the error, header_; the second is
            // the JSON key, header.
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
          questionSet = questionSetAdapter.fromJson(reader)
          if (questionSet == null) {
            throw Util.unexpectedNull("questionSet", "question_set", reader)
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error names the first
    // of header, body, question_set, cta and flow_copy.
    return IdentityPfResponse.IdentityPfKBAResponse.Data(
        header ?: throw Util.missingProperty("header_", "header", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        questionSet ?: throw Util.missingProperty("questionSet", "question_set", reader),
        cta ?: throw Util.missingProperty("cta", "cta", reader),
        flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: IdentityPfResponse.IdentityPfKBAResponse.Data?,
  ) {
    // A null Data is rejected here; writing one needs a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    listOfStringAdapter.toJson(writer, value_.body)
    writer.name("question_set")
    questionSetAdapter.toJson(writer, value_.questionSet)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }
}
