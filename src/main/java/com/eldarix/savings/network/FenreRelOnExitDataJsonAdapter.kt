/*
 * Reads and writes FenreRelOnExitData as a JSON object with four keys. The three string fields
 * share one adapter, and the nested link exit metadata object goes to its own adapter. fromJson
 * accepts keys in any order and ignores unknown ones. Of the four fields, only link_exit_metadata
 * is required. toJson always writes all four keys in the order they are declared.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExitDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenreRelOnExitData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_message",
      "display_message", "link_exit_metadata")

  /**
   * A single adapter serves errorCode, errorMessage and displayMessage because all three have the
   * same type and an empty qualifier set. The "errorCode" argument is only the field name passed
   * to the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorCode")

  private val linkExitMetadataAdapter: JsonAdapter<FenreRelExitMetadata> =
      moshi.adapter(FenreRelExitMetadata::class.java, emptySet(), "linkExitMetadata")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExitData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnExitData {
    var errorCode: String? = null
    var errorMessage: String? = null
    var displayMessage: String? = null
    var linkExitMetadata: FenreRelExitMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options table: 0 "error_code", 1 "error_message", 2 "display_message",
      // 3 "link_exit_metadata", and -1 for any other name. For example,
      // {"error_code":null,"link_exit_metadata":{…}} leaves errorCode null and fills only
      // linkExitMetadata.
      when (reader.selectName(options)) {
        0 -> errorCode = stringAdapter.fromJson(reader)
        1 -> errorMessage = stringAdapter.fromJson(reader)
        2 -> displayMessage = stringAdapter.fromJson(reader)
        3 -> linkExitMetadata = linkExitMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "linkExitMetadata", "link_exit_metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing string keys simply stay null. A missing link_exit_metadata throws missingProperty,
    // while one that is present but null has already thrown unexpectedNull inside the loop.
    return FenreRelOnExitData(
        errorCode = errorCode,
        errorMessage = errorMessage,
        displayMessage = displayMessage,
        linkExitMetadata = linkExitMetadata ?: throw Util.missingProperty("linkExitMetadata",
            "link_exit_metadata", reader)
    )
  }

  /**
   * Null input is rejected here. A caller that needs to write a null FenreRelOnExitData must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelOnExitData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_code")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("display_message")
    stringAdapter.toJson(writer, value_.displayMessage)
    writer.name("link_exit_metadata")
    linkExitMetadataAdapter.toJson(writer, value_.linkExitMetadata)
    writer.endObject()
  }
}
