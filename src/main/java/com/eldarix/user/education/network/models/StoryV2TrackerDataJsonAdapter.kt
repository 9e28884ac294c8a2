/*
 * Converts StoryV2TrackerData to and from a JSON object whose one required key,
 * "impression_metadata", holds a nested object. That nested object is decoded and encoded by the
 * StoryV2TrackerMetadata adapter obtained from Moshi. fromJson skips unknown keys and throws if
 * the nested value is null or absent. toJson rejects a null value.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryV2TrackerDataJsonAdapter(moshi: Moshi) : JsonAdapter<StoryV2TrackerData>() {

  private val options = JsonReader.Options.of("impression_metadata")

  private val storyV2TrackerMetadataAdapter =
      moshi.adapter<StoryV2TrackerMetadata>(StoryV2TrackerMetadata::class.java, emptySet(),
      "impressionMetadata")

  /**
   * The capacity is 21 for "GeneratedJsonAdapter(", 18 for "StoryV2TrackerData" and 1 for ")",
   * which is 40.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StoryV2TrackerData")
      append(')')
    }


  override fun fromJson(reader: JsonReader): StoryV2TrackerData {
    var impressionMetadata: StoryV2TrackerMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "impression_metadata" fails here with the key's name, rather than
          // later when the constructor is called.
          impressionMetadata = storyV2TrackerMetadataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("impressionMetadata", "impression_metadata", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} or one with only unrelated keys ends the loop with this still null and
    // throws here.
    return StoryV2TrackerData(impressionMetadata ?:
        throw Util.missingProperty("impressionMetadata", "impression_metadata", reader))
  }

  override fun toJson(writer: JsonWriter, value_: StoryV2TrackerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression_metadata")
    storyV2TrackerMetadataAdapter.toJson(writer, value_.impressionMetadata)
    writer.endObject()
  }
}
