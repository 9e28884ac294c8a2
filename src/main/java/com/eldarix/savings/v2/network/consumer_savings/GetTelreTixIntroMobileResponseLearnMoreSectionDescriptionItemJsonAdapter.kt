/*
 * Reads and writes GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem as a JSON object
 * with the keys image_url, title and description. fromJson gathers the values into locals in any
 * order and skips unknown keys. It builds the item only after the object closes and all three keys
 * were found. toJson writes the three keys back in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem>() {
  /**
   * The index order here (image_url 0, title 1, description 2) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title",
      "description")

  /**
   * A single String adapter handles all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun toString(): String =
      "GeneratedJsonAdapter(GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem)"

  override fun fromJson(reader: JsonReader):
      GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem {
    var imageUrl: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unrecognised key gives -1 and is skipped with its value; a key repeated in the input
      // keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a present key fails immediately with unexpectedNull rather than
          // waiting for the final check.
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws missingProperty; for example,
    // {"title":"a","description":"b"} fails on imageUrl.
    return GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem?) {
    // Null input throws instead of emitting JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
