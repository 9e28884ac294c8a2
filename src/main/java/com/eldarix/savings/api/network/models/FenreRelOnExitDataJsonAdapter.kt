/*
 * Converts FenreRelOnExitData to and from a JSON object, passing values to two adapters fetched
 * once at construction. fromJson fills locals as keys arrive in any order and builds the object
 * only after endObject, so an absent required key is found last. toJson writes the four keys in a
 * fixed order.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FenreRelOnExitData. The three error strings may be absent or null, but
 * link_exit_metadata must be present and non-null.
 */
public class FenreRelOnExitDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnExitData>() {
  /**
   * The when in fromJson matches selectName's results 0 to 3 to these keys by position, so their
   * order here must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_message",
      "display_message", "link_exit_metadata")

  /**
   * One adapter serves all three optional strings, so a JSON null just leaves that field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorCode")

  private val fenreRelExitMetadataAdapter: JsonAdapter<FenreRelExitMetadata> =
      moshi.adapter(FenreRelExitMetadata::class.java, emptySet(), "linkExitMetadata")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExitData").append(')') }

  public override fun fromJson(reader: JsonReader): FenreRelOnExitData {
    var errorCode: String? = null
    var errorMessage: String? = null
    var displayMessage: String? = null
    var linkExitMetadata: FenreRelExitMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorCode = nullableStringAdapter.fromJson(reader)
        1 -> errorMessage = nullableStringAdapter.fromJson(reader)
        2 -> displayMessage = nullableStringAdapter.fromJson(reader)
        // An explicit null fails here, in the middle of the object, while an absent key fails only
        // after endObject through missingProperty.
        3 -> linkExitMetadata =
            fenreRelExitMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkExitMetadata",
            "link_exit_metadata", reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown key, so its name and value are
          // skipped and the field is ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnExitData(
        errorCode = errorCode,
        errorMessage = errorMessage,
        displayMessage = displayMessage,
        linkExitMetadata = linkExitMetadata ?: throw Util.missingProperty("linkExitMetadata",
            "link_exit_metadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnExitData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    // For a null string the name is still written; whether it appears depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("display_message")
    nullableStringAdapter.toJson(writer, value_.displayMessage)
    writer.name("link_exit_metadata")
    fenreRelExitMetadataAdapter.toJson(writer, value_.linkExitMetadata)
    writer.endObject()
  }
}
