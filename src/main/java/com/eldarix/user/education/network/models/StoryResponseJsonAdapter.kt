/*
 * Converts StoryResponse to and from a JSON object with a single "story" key, delegating the
 * nested value to Moshi's EducationStory adapter. Unlike the other adapters here, fromJson never
 * throws for an absent or null story and just leaves it null. toJson still rejects a null
 * StoryResponse itself.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoryResponse>() {

  private val options = JsonReader.Options.of("story")

  /**
   * No null check follows any call to this adapter, so a JSON null for "story" reaches the model
   * as null.
   */
  private val nullableEducationStoryAdapter =
      moshi.adapter<EducationStory>(EducationStory::class.java, emptySet(), "story")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StoryResponse")
      append(')')
    }


  override fun fromJson(reader: JsonReader): StoryResponse {
    var story: EducationStory? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null here and a missing "story" key both give a StoryResponse whose story is
        // null.
        0 -> story = nullableEducationStoryAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoryResponse(story)
  }

  override fun toJson(writer: JsonWriter, value_: StoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("story")
    // A null story goes to the nested adapter rather than being skipped, so the "story" key is
    // always written.
    nullableEducationStoryAdapter.toJson(writer, value_.story)
    writer.endObject()
  }
}
