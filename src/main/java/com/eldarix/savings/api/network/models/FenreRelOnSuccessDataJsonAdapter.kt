/*
 * Converts FenreRelOnSuccessData to and from a JSON object, using a String adapter for the token
 * and a looked-up adapter for the nested connection metadata. fromJson records fields as their
 * keys appear, in any order, and builds the value only after endObject. toJson writes
 * public_token, then link_connection_metadata.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FenreRelOnSuccessData. Neither field may be null: an explicit null throws
 * unexpectedNull, and an absent key throws missingProperty after endObject.
 */
public class FenreRelOnSuccessDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnSuccessData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("public_token",
      "link_connection_metadata")

  /**
   * The adapter is typed as non-null String, but fromJson still checks its result with ?:, so a
   * JSON null becomes unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicToken")

  private val fenreRelConnectionMetadataDataAdapter: JsonAdapter<FenreRelConnectionMetadataData> =
      moshi.adapter(FenreRelConnectionMetadataData::class.java, emptySet(),
      "linkConnectionMetadata")

  /**
   * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "FenreRelOnSuccessData" + 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FenreRelOnSuccessData").append(')') }

  public override fun fromJson(reader: JsonReader): FenreRelOnSuccessData {
    var publicToken: String? = null
    var linkConnectionMetadata: FenreRelConnectionMetadataData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Worked case: {"public_token": null} throws here, naming both publicToken and
        // public_token, before any later key is read.
        0 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken",
            "public_token", reader)
        1 -> linkConnectionMetadata =
            fenreRelConnectionMetadataDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkConnectionMetadata",
            "link_connection_metadata", reader)
        -1 -> {
          // A key that matches nothing is skipped together with its value and has no effect on the
          // result.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: an object with only link_connection_metadata reaches this point with
    // publicToken still null, so missingProperty throws for public_token.
    return FenreRelOnSuccessData(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token", reader),
        linkConnectionMetadata =
            linkConnectionMetadata ?: throw Util.missingProperty("linkConnectionMetadata",
        "link_connection_metadata", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnSuccessData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_token")
    stringAdapter.toJson(writer, value_.publicToken)
    writer.name("link_connection_metadata")
    fenreRelConnectionMetadataDataAdapter.toJson(writer, value_.linkConnectionMetadata)
    writer.endObject()
  }
}
