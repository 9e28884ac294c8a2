/*
 * Converts between JSON objects and FenreRelOnExitData with Moshi. fromJson reads keys in any
 * order into local variables, then builds the object once the JSON object closes. toJson writes
 * the five keys in a fixed order. The four error strings share one nullable String adapter. The
 * exit metadata uses its own adapter, and it is checked for null in both of the ways it can be
 * missing.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FenreRelOnExitData. Only link_exit_metadata is required; the four error
 * strings may be absent or null.
 */
class FenreRelOnExitDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnExitData>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 error_type, 1 error_code, 2
   * error_message, 3 display_message, 4 link_exit_metadata. Changing this order means changing the
   * when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_type", "error_code",
      "error_message", "display_message", "link_exit_metadata")

  /**
   * The last argument names the property that Moshi reports in errors, and this one adapter serves
   * all four error fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorType")

  private val fenreRelExitMetadataAdapter: JsonAdapter<FenreRelExitMetadata> =
      moshi.adapter(FenreRelExitMetadata::class.java, emptySet(), "linkExitMetadata")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExitData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnExitData {
    reader.beginObject()
    var errorType: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    var displayMessage: String? = null
    var linkExitMetadata: FenreRelExitMetadata? = null
    // If a key repeats, the later value overwrites the earlier one, so
    // {"error_code":"A","error_code":null} ends with errorCode null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errorType = nullableStringAdapter.fromJson(reader)
        1 -> errorCode = nullableStringAdapter.fromJson(reader)
        2 -> errorMessage = nullableStringAdapter.fromJson(reader)
        3 -> displayMessage = nullableStringAdapter.fromJson(reader)
        4 -> {
          linkExitMetadata = fenreRelExitMetadataAdapter.fromJson(reader)
          // This check catches a JSON null written out for link_exit_metadata. A key that is
          // absent altogether is only caught at the constructor call below.
          if (linkExitMetadata == null) {
            throw Util.unexpectedNull("linkExitMetadata", "link_exit_metadata", reader)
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
    // For example, {"error_code":"X"} reads fine until here, then fails with missingProperty
    // because link_exit_metadata never appeared.
    return FenreRelOnExitData(
        errorType = errorType,
        errorCode = errorCode,
        errorMessage = errorMessage,
        displayMessage = displayMessage,
        linkExitMetadata = linkExitMetadata ?: throw Util.missingProperty("linkExitMetadata",
            "link_exit_metadata", reader)
    )
  }

  /**
   * A null error string is passed to the writer as a JSON null rather than skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelOnExitData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_type")
    nullableStringAdapter.toJson(writer, value_.errorType)
    writer.name("error_code")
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
