/*
 * Converts MatchRefundErrorResponse to and from a JSON object whose error_reason key maps to
 * errorReason and whose copy key is decoded by the nested MatchRefundErrorCopy adapter. fromJson
 * stores each field in a nullable local while it scans the keys in any order, then builds the
 * response after endObject. toJson writes error_reason and then copy.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MatchRefundErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchRefundErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_reason", "copy")

  private val errorReasonAdapter: JsonAdapter<MatchRefundErrorResponse.ErrorReason> =
      moshi.adapter(MatchRefundErrorResponse.ErrorReason::class.java, emptySet(),
      "errorReason")

  /**
   * The nested copy must itself contain header, description and cta, or its adapter throws before
   * this response is built.
   */
  private val matchRefundErrorCopyAdapter: JsonAdapter<MatchRefundErrorCopy> =
      moshi.adapter(MatchRefundErrorCopy::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MatchRefundErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): MatchRefundErrorResponse {
    var errorReason: MatchRefundErrorResponse.ErrorReason? = null
    var copy: MatchRefundErrorCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws, and a repeated key keeps the last value.
        0 -> errorReason = errorReasonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorReason", "error_reason", reader)
        1 -> copy = matchRefundErrorCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("copy", "copy", reader)
        -1 -> {
          // Unrecognized keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys throw here, after the whole object has been consumed.
    return MatchRefundErrorResponse(
        errorReason ?: throw Util.missingProperty("errorReason", "error_reason", reader),
        copy ?: throw Util.missingProperty("copy", "copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchRefundErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_reason")
    errorReasonAdapter.toJson(writer, value_.errorReason)
    writer.name("copy")
    matchRefundErrorCopyAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }
}
