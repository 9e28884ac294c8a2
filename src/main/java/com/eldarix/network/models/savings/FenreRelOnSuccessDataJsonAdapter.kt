/*
 * Converts between JSON objects and FenreRelOnSuccessData with Moshi. The string adapter and the
 * connection-metadata adapter are looked up once, when the adapter is constructed. fromJson
 * accepts the two keys in any order and skips unknown keys. It fails if either value is an
 * explicit null or never appears. toJson writes public_token and then link_connection_metadata.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnSuccessDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnSuccessData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("public_token",
      "link_connection_metadata")

  /**
   * This is declared as a non-null String adapter, but the null check below still guards against a
   * JSON null value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicToken")

  private val fenreRelConnectionMetadataDataAdapter:
      JsonAdapter<FenreRelConnectionMetadataData> =
      moshi.adapter(FenreRelConnectionMetadataData::class.java, emptySet(),
      "linkConnectionMetadata")

  /**
   * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "FenreRelOnSuccessData" + 1 for ')'.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FenreRelOnSuccessData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnSuccessData {
    reader.beginObject()
    var publicToken: String? = null
    var linkConnectionMetadata: FenreRelConnectionMetadataData? = null
    while (reader.hasNext()) {
      // Index 0 is public_token and index 1 is link_connection_metadata, following the order in
      // options.
      when (reader.selectName(options)) {
        0 -> {
          publicToken = stringAdapter.fromJson(reader)
          // {"public_token":null} fails here with unexpectedNull, before the rest of the object is
          // read.
          if (publicToken == null) {
            throw Util.unexpectedNull("publicToken", "public_token", reader)
          }
        }
        1 -> {
          linkConnectionMetadata = fenreRelConnectionMetadataDataAdapter.fromJson(reader)
          if (linkConnectionMetadata == null) {
            throw Util.unexpectedNull("linkConnectionMetadata", "link_connection_metadata", reader)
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
    // A key that never appeared leaves its variable null, so the elvis throw reports
    // missingProperty with both the Kotlin name and the JSON name.
    return FenreRelOnSuccessData(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token",
            reader),
        linkConnectionMetadata = linkConnectionMetadata ?: throw
            Util.missingProperty("linkConnectionMetadata", "link_connection_metadata", reader)
    )
  }

  /**
   * A null value_ is rejected outright, and nullSafe() is the way to permit it.
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelOnSuccessData?) {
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
