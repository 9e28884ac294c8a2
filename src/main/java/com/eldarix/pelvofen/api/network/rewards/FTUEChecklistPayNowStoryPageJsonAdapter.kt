/*
 * Converts FTUEChecklistPayNowStoryPage to and from a JSON object with Moshi. fromJson looks up
 * each key's index in options, decodes the value with the shared string adapter, and builds the
 * page only after the object closes. toJson writes the three keys in a fixed order. Both
 * directions reject null, and reading also fails when a key is absent.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FTUEChecklistPayNowStoryPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FTUEChecklistPayNowStoryPage>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is the animation string, 1
   * the page name and 2 the exit tracker.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "lottie_animation_json_string", 
      "page_name", 
      "exit_tracker_name"
  )

  /**
   * One String adapter serves all three fields because they share the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "lottieAnimationJsonString")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FTUEChecklistPayNowStoryPage").append(')')
    }

  override fun fromJson(reader: JsonReader): FTUEChecklistPayNowStoryPage {
    var lottieAnimationJsonString: String? = null
    var pageName: String? = null
    var exitTrackerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, before the rest of the object is read.
        0 -> lottieAnimationJsonString = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lottieAnimationJsonString", "lottie_animation_json_string", reader)

        1 -> pageName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pageName", "page_name", reader)

        2 -> exitTrackerName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("exitTrackerName", "exit_tracker_name", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown. If a key
    // repeats, the last value read wins.
    return FTUEChecklistPayNowStoryPage(
        lottieAnimationJsonString = lottieAnimationJsonString ?:throw
            Util.missingProperty("lottieAnimationJsonString", "lottie_animation_json_string", reader),
        pageName = pageName ?: throw Util.missingProperty("pageName", "page_name", reader),
        exitTrackerName = exitTrackerName ?:throw
            Util.missingProperty("exitTrackerName", "exit_tracker_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FTUEChecklistPayNowStoryPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lottie_animation_json_string")
    stringAdapter.toJson(writer, value_.lottieAnimationJsonString)
    writer.name("page_name")
    stringAdapter.toJson(writer, value_.pageName)
    writer.name("exit_tracker_name")
    stringAdapter.toJson(writer, value_.exitTrackerName)
    writer.endObject()
  }
}
