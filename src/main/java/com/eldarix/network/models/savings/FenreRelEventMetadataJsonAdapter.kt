/*
 * Converts between a JSON object with snake_case keys and FenreRelEventMetadata, which has twelve
 * string fields. fromJson collects each value into a local variable as keys arrive in any order,
 * skips keys it does not recognise, and builds the object only after the closing brace.
 * link_session_id and timestamp must be present and non-null, while the other ten may be absent or
 * null. toJson writes all twelve keys in a fixed order. Both value adapters come from the Moshi
 * instance passed to the constructor.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelEventMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelEventMetadata>() {

  /**
   * Each name's position here is the branch number in fromJson's when, so inserting or reordering
   * names shifts every later branch; for example, "timestamp" is index 6.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("institution_id", "institution_name", "institution_search_query", "link_session_id", "mfa_type",
          "request_id", "timestamp", "view_name", "error_code", "error_message", "error_type", "exit_status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "institutionId")

  /**
   * Both adapters request the same String adapter and differ only in their Kotlin type, so
   * fromJson checks stringAdapter results for null itself.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "linkSessionId")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("FenreRelEventMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelEventMetadata {
    // Every local starts as null so that, after the loop, a required key that never appeared can
    // be told apart from one that was read.
    var institutionId: String? = null
    var institutionName: String? = null
    var institutionSearchQuery: String? = null
    var linkSessionId: String? = null
    var mfaType: String? = null
    var requestId: String? = null
    var timestamp: String? = null
    var viewName: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var errorType: String? = null
    var exitStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> institutionId = nullableStringAdapter.fromJson(reader)
        1 -> institutionName = nullableStringAdapter.fromJson(reader)
        2 -> institutionSearchQuery = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for this required field throws at once with both its Kotlin and
        // JSON names; a key that is absent entirely is caught later, when the object is built.
        3 -> linkSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkSessionId", "link_session_id", reader)
        4 -> mfaType = nullableStringAdapter.fromJson(reader)
        5 -> requestId = nullableStringAdapter.fromJson(reader)
        6 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        7 -> viewName = nullableStringAdapter.fromJson(reader)
        8 -> errorCode = nullableStringAdapter.fromJson(reader)
        9 -> errorMessage = nullableStringAdapter.fromJson(reader)
        10 -> errorType = nullableStringAdapter.fromJson(reader)
        11 -> exitStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, otherwise the next selectName would try to
          // read that value as a key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is left positioned after this object.
    reader.endObject()
    // A missing link_session_id or timestamp throws missingProperty here. If a key appears twice,
    // the later value has already overwritten the earlier one, so the last occurrence wins.
    return FenreRelEventMetadata(
        institutionId = institutionId,
        institutionName = institutionName,
        institutionSearchQuery = institutionSearchQuery,
        linkSessionId = linkSessionId ?: throw Util.missingProperty("linkSessionId", "link_session_id", reader),
        mfaType = mfaType,
        requestId = requestId,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        viewName = viewName,
        errorCode = errorCode,
        errorMessage = errorMessage,
        errorType = errorType,
        exitStatus = exitStatus
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelEventMetadata?) {
    // A null value is rejected instead of being written as JSON null; callers that need nulls must
    // wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value_.institutionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value_.institutionName)
    writer.name("institution_search_query")
    nullableStringAdapter.toJson(writer, value_.institutionSearchQuery)
    writer.name("link_session_id")
    stringAdapter.toJson(writer, value_.linkSessionId)
    writer.name("mfa_type")
    nullableStringAdapter.toJson(writer, value_.mfaType)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value_.requestId)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("view_name")
    nullableStringAdapter.toJson(writer, value_.viewName)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("error_type")
    nullableStringAdapter.toJson(writer, value_.errorType)
    writer.name("exit_status")
    nullableStringAdapter.toJson(writer, value_.exitStatus)
    writer.endObject()
  }
}
