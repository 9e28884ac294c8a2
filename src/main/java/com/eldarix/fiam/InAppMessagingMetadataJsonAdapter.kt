/*
 * Moshi adapter that reads and writes InAppMessagingMetadata as a JSON object with one campaignId
 * string field. fromJson walks the object's names, fills campaignId, and skips any other name
 * together with its value. It builds the result only after endObject. toJson writes the same
 * single field.
 */
package com.eldarix.fiam

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InAppMessagingMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppMessagingMetadata>() {
  /**
   * Name table for selectName: index 0 is campaignId, and -1 stands for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId")

  private val campaignIdAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "campaignId")

  public override fun fromJson(reader: JsonReader): InAppMessagingMetadata? {
    var campaignId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for campaignId fails here as unexpectedNull, which is kept apart
        // from a key that is absent.
        0 -> campaignId = campaignIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaignId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, for example with input {}, construction fails with
    // missingProperty.
    return InAppMessagingMetadata(
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: InAppMessagingMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    campaignIdAdapter.toJson(writer, value.campaignId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InAppMessagingMetadata").append(')') }
}
