/*
 * Converts AnimationEducationSlide to and from JSON objects keyed by the snake_case names in
 * options. fromJson collects each known field into a nullable local, then checks the required ones
 * after endObject and builds the slide. toJson writes all five keys in a fixed order. One
 * stringAdapter serves title, animation and background_color, while tracker_v3 and slide_cta each
 * have their own delegate adapter.
 */
package com.eldarix.user.education.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnimationEducationSlideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnimationEducationSlide>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Reordering one without the other would send values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tracker_v3", "slide_cta", "animation",
      "background_color")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "title", "adapter(...)")

  private val slideTrackerDataAdapter: JsonAdapter<SlideTrackerData> =
      MoshiAdapterLookup.adapterFor(moshi, SlideTrackerData::class.java, "trackerV3", "adapter(...)")

  private val nullableSlideCtaAdapter: JsonAdapter<SlideCta?> = MoshiAdapterLookup.adapterFor(moshi,
      SlideCta::class.java, "slideCta", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(AnimationEducationSlide)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AnimationEducationSlide {
    var title: String? = null
    var trackerV3: SlideTrackerData? = null
    var slideCta: SlideCta? = null
    var animation: String? = null
    var backgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, so {"title":"a","title":"b"} ends with title
      // "b". Names not listed in options give -1.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        // An explicit JSON null for a required field fails here at once. An absent key is only
        // caught after the loop.
        title = stringAdapter.fromJson(reader)
        if (title == null) {
          throw Util.unexpectedNull("title", "title", reader)
        }
      }
      1 -> {
        trackerV3 = slideTrackerDataAdapter.fromJson(reader)
        if (trackerV3 == null) {
          throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
        }
      }
      // slide_cta is the only field without a null check, so an explicit null and a missing key
      // both leave slideCta null.
      2 -> slideCta = nullableSlideCtaAdapter.fromJson(reader)
      3 -> {
        animation = stringAdapter.fromJson(reader)
        if (animation == null) {
          throw Util.unexpectedNull("animation", "animation", reader)
        }
      }
      4 -> {
        backgroundColor = stringAdapter.fromJson(reader)
        if (backgroundColor == null) {
          throw Util.unexpectedNull("backgroundColor", "background_color", reader)
        }
      }
      }
    }
    reader.endObject()
    // These checks run in this order, so an empty object {} reports title as missing, even though
    // animation and background_color are also absent.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (trackerV3 == null) {
      throw Util.missingProperty("trackerV3", "tracker_v3", reader)
    }
    if (animation == null) {
      throw Util.missingProperty("animation", "animation", reader)
    }
    if (backgroundColor == null) {
      throw Util.missingProperty("backgroundColor", "background_color", reader)
    }
    return AnimationEducationSlide(
        title = title,
        trackerV3 = trackerV3,
        slideCta = slideCta,
        animation = animation,
        backgroundColor = backgroundColor,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AnimationEducationSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tracker_v3")
    slideTrackerDataAdapter.toJson(writer, value_.trackerV3)
    writer.name("slide_cta")
    nullableSlideCtaAdapter.toJson(writer, value_.slideCta)
    writer.name("animation")
    stringAdapter.toJson(writer, value_.animation)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.endObject()
  }
}
