/*
 * Converts FenreRelEventMetadata to and from a JSON object. fromJson reads each recognised key
 * into a local variable, matching names by their position in options, then builds the data class
 * once the object closes; toJson writes all twelve keys in a fixed order. Both string adapters are
 * resolved once from the supplied Moshi at construction and reused on every call.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FenreRelEventMetadata by its snake_case JSON names. Only link_session_id and
 * timestamp are required; the other keys may be absent or null.
 */
internal class FenreRelEventMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelEventMetadata>() {

  /**
   * The order here is the contract for fromJson: selectName returns a key's index in this list, so
   * 3 is link_session_id and 6 is timestamp; reordering without renumbering the when branches
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institution_id",
      "institution_name",
      "institution_search_query",
      "link_session_id",
      "mfa_type",
      "request_id",
      "timestamp",
      "view_name",
      "error_code",
      "error_message",
      "error_type",
      "exit_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "institutionId")

  /**
   * Serves only the two non-null properties; a JSON null still comes back from it as null, which
   * fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "linkSessionId")

  /**
   * Capacity 45 covers the 43 characters of GeneratedJsonAdapter(FenreRelEventMetadata).
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FenreRelEventMetadata").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelEventMetadata {
    reader.beginObject()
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
    // A key that repeats is read each time, and the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> institutionId = nullableStringAdapter.fromJson(reader)
        1 -> institutionName = nullableStringAdapter.fromJson(reader)
        2 -> institutionSearchQuery = nullableStringAdapter.fromJson(reader)
        3 -> {
          // An explicit null for a required key fails at once, naming both the property and the
          // JSON key, instead of waiting for the end of the object.
          linkSessionId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("linkSessionId", "link_session_id", reader)
        }
        4 -> mfaType = nullableStringAdapter.fromJson(reader)
        5 -> requestId = nullableStringAdapter.fromJson(reader)
        6 -> {
          timestamp = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        7 -> viewName = nullableStringAdapter.fromJson(reader)
        8 -> errorCode = nullableStringAdapter.fromJson(reader)
        9 -> errorMessage = nullableStringAdapter.fromJson(reader)
        10 -> errorType = nullableStringAdapter.fromJson(reader)
        11 -> exitStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is reported here as missing, apart from the explicit-null
    // case above; for example, {"timestamp":"t"} fails on link_session_id.
    return FenreRelEventMetadata(
        institutionId = institutionId,
        institutionName = institutionName,
        institutionSearchQuery = institutionSearchQuery,
        linkSessionId = linkSessionId ?: throw Util.missingProperty("linkSessionId",
            "link_session_id", reader),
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

  override fun toJson(writer: JsonWriter, value: FenreRelEventMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null field appears as null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("institution_id")
    nullableStringAdapter.toJson(writer, value.institutionId)
    writer.name("institution_name")
    nullableStringAdapter.toJson(writer, value.institutionName)
    writer.name("institution_search_query")
    nullableStringAdapter.toJson(writer, value.institutionSearchQuery)
    writer.name("link_session_id")
    stringAdapter.toJson(writer, value.linkSessionId)
    writer.name("mfa_type")
    nullableStringAdapter.toJson(writer, value.mfaType)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("view_name")
    nullableStringAdapter.toJson(writer, value.viewName)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("error_type")
    nullableStringAdapter.toJson(writer, value.errorType)
    writer.name("exit_status")
    nullableStringAdapter.toJson(writer, value.exitStatus)
    writer.endObject()
  }
}
