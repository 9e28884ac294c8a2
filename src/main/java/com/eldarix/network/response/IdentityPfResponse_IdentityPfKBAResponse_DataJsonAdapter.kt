/*
 * Reads and writes the Data part of the KBA response, whose five JSON keys header, body,
 * question_set, cta and flow_copy must all be present and non-null. fromJson scans the object and
 * stores each key in a nullable local, whatever order the keys arrive in. It builds Data only
 * after endObject. toJson always writes the five keys in that fixed order. Nested values go to
 * Moshi adapters fetched once in the constructor, including the QuestionSet adapter used for
 * question_set.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentityPfResponse_IdentityPfKBAResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("header", "body", "question_set", "cta", "flow_copy")

  /**
   * Shared by header and cta, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "body")

  private val questionSetAdapter: JsonAdapter<IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet> =
      moshi.adapter(IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet::class.java, emptySet(),
      "questionSet")

  /**
   * flow_copy is read as a JSON object: its keys become map keys, and each value is decoded as a
   * FlowCopyValue.
   */
  private val mapOfStringFlowCopyValueAdapter: JsonAdapter<Map<String, IdentityPfResponse.FlowCopyValue>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      IdentityPfResponse.FlowCopyValue::class.java), emptySet(), "flowCopy")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfKBAResponse.Data {
    var header: String? = null
    var body: List<String>? = null
    var questionSet: IdentityPfResponse.IdentityPfKBAResponse.Data.QuestionSet? = null
    var cta: String? = null
    var flowCopy: Map<String, IdentityPfResponse.FlowCopyValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of names in options, so header is 0 and flow_copy is 4.
      // Reordering that list means renumbering these branches. A key given twice keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
            reader)
        1 -> body = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> questionSet = questionSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionSet",
            "question_set", reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        4 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "flowCopy", "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object missing both body and cta reports body first.
    return IdentityPfResponse.IdentityPfKBAResponse.Data(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        questionSet = questionSet ?: throw Util.missingProperty("questionSet", "question_set", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  /**
   * A null value must go through a nullSafe wrapper. An empty body list or empty flow_copy map is
   * still written, as [] or {}, rather than left out.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfKBAResponse.Data?) {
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

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfKBAResponse.Data)"
}
