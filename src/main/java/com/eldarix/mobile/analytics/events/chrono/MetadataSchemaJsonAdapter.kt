/*
 * Converts MetadataSchema to and from a JSON object with a string "id" and a MerchantInfo
 * "metadata". Each value has its own delegate adapter taken from the Moshi instance. fromJson
 * accepts the keys in any order and skips unknown ones, then builds the object. toJson writes both
 * keys in a fixed order.
 */
package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import u4.MerchantInfo

class MetadataSchemaJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataSchema>() {
  /**
   * Indices 0 and 1 here are the branch labels used in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "metadata")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  val metadataAdapter: JsonAdapter<MerchantInfo> = moshi.adapter(MerchantInfo::class.java,
      emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): MetadataSchema {
    var id: String? = null
    var metadata: MerchantInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key throws at once instead of leaving the local unset.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "metadata", reader)
        }
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so a body with only "id" throws a missing-property error for
    // "metadata".
    return MetadataSchema(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataSchema?) {
    // A null value is rejected; the message points callers to nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * 36 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MetadataSchema").append(')')
      }
}
