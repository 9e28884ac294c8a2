/*
 * Reads and writes FenreRelOnSuccessData as a JSON object, using a Moshi adapter for each field
 * that is looked up once at construction. fromJson collects fields into nullable locals in
 * whatever order the keys arrive and skips unknown keys. It builds the object only after the
 * closing brace, so an absent key and an explicit null fail at different points. toJson always
 * writes both keys in a fixed order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps FenreRelOnSuccessData to its snake_case keys; neither field may be absent or null.
 */
class FenreRelOnSuccessDataJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnSuccessData>() {
  /**
   * The key order here fixes the indices matched below: selectName returns 0 for public_token, 1
   * for link_connection_metadata and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("public_token",
      "link_connection_metadata")

  private val publicTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicToken")

  private val linkConnectionMetadataAdapter: JsonAdapter<FenreRelConnectionMetadataData> =
      moshi.adapter(FenreRelConnectionMetadataData::class.java, emptySet(), "linkConnectionMetadata")

  override fun fromJson(reader: JsonReader): FenreRelOnSuccessData {
    var publicToken: String? = null
    var linkConnectionMetadata: FenreRelConnectionMetadataData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          publicToken = publicTokenAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("publicToken", "public_token", reader)
        }
        1 -> {
          linkConnectionMetadata = linkConnectionMetadataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("linkConnectionMetadata", "link_connection_metadata", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object is consumed; for example
    // {"public_token":"x"} fails with a missing-property error naming link_connection_metadata.
    return FenreRelOnSuccessData(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token", reader),
        linkConnectionMetadata = linkConnectionMetadata ?: throw Util.missingProperty("linkConnectionMetadata",
            "link_connection_metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnSuccessData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_token")
    publicTokenAdapter.toJson(writer, value.publicToken)
    writer.name("link_connection_metadata")
    linkConnectionMetadataAdapter.toJson(writer, value.linkConnectionMetadata)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FenreRelOnSuccessData)"
}
