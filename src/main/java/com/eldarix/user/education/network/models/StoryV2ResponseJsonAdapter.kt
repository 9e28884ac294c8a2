/*
 * Converts StoryV2Response to and from a JSON object with a required "stories" array and a
 * required "tracker_v3" object. The array is read through a Moshi adapter for
 * List<EducationStory>, and the tracker object through the StoryV2TrackerData adapter. fromJson
 * accepts the keys in any order, skips unknown keys, and throws if either value is null or absent.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoryV2ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoryV2Response>() {

  private val options = JsonReader.Options.of("stories", "tracker_v3")

  /**
   * The parameterized type keeps the element type that List::class.java alone would lose, so Moshi
   * can build an adapter that decodes each element as an EducationStory.
   */
  private val listOfEducationStoryAdapter =
      moshi.adapter<List<EducationStory>>(Types.newParameterizedType(List::class.java, EducationStory::class.java), emptySet(), "stories")

  private val storyV2TrackerDataAdapter = moshi.adapter<StoryV2TrackerData>(StoryV2TrackerData::class.java, emptySet(), "trackerV3")

  /**
   * The capacity is 21 for "GeneratedJsonAdapter(", 15 for "StoryV2Response" and 1 for ")", which
   * is 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StoryV2Response")
      append(')')
    }


  override fun fromJson(reader: JsonReader): StoryV2Response {
    var stories: List<EducationStory>? = null
    var trackerV3: StoryV2TrackerData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stories = listOfEducationStoryAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("stories", "stories", reader)
        }
        1 -> {
          trackerV3 = storyV2TrackerDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes this check, since only a null list counts as missing.
    return StoryV2Response(stories ?: throw Util.missingProperty("stories", "stories", reader),
        trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader))
  }

  override fun toJson(writer: JsonWriter, value_: StoryV2Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stories")
    listOfEducationStoryAdapter.toJson(writer, value_.stories)
    writer.name("tracker_v3")
    storyV2TrackerDataAdapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
